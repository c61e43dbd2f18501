// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the example use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * These are not registered by name here, so Block's name lookup finds none of them.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a);
    public static final Block field_150348_b = new Block(Material.field_151576_e);
    public static final Block field_150349_c = new Block(Material.field_151577_b);
    public static final Block field_150364_r = new BlockLog();
    public static final Block field_150362_t = new BlockLeaves();
    public static final Block field_150464_aj = new BlockCrops();
    public static final Block field_150324_C = new Block(Material.field_151580_n);
    public static final Block field_150478_aa = new Block(Material.field_151594_q, 14);
}
