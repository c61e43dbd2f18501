// Stand-in for Minecraft's WorldProvider: the dimension of a world, 0 being the overworld.
package net.minecraft.world;

public class WorldProvider {
    private final int dimension;

    public WorldProvider(int dimension) { this.dimension = dimension; }
    public boolean func_76569_d() { return dimension == 0; }
}
