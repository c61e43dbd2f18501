// Stand-in for Minecraft's BlockLog: wood, whose metadata keeps its axis in bits 4 and 8.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLog extends Block {
    public BlockLog() { super(Material.field_151575_d); }
}
