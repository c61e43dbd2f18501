// Stand-in for Minecraft's EnumFacing: the six directions, with their x and z offsets.
package net.minecraft.util;

public enum EnumFacing {
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int frontOffsetX;
    private final int frontOffsetZ;

    EnumFacing(int frontOffsetX, int frontOffsetZ) {
        this.frontOffsetX = frontOffsetX;
        this.frontOffsetZ = frontOffsetZ;
    }

    public static EnumFacing func_176731_b(int horizontalIndex) { return HORIZONTALS[horizontalIndex & 3]; }
    public int func_82601_c() { return frontOffsetX; }
    public int func_82599_e() { return frontOffsetZ; }
}
