// Stand-in for Minecraft's RayTraceResult: the block a ray hit.
package net.minecraft.util.math;

public class RayTraceResult {
    private final BlockPos blockPos;

    public RayTraceResult(BlockPos blockPos) { this.blockPos = blockPos; }
}
