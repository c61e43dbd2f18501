// Stand-in for Minecraft's BlockCrops: wheat, whose metadata is its age from 0 to 7.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends Block {
    public BlockCrops() { super(Material.field_151585_k); }

    @Override
    public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        // Drops are fixed here and fortune is ignored; Minecraft rolls a random count of seeds.
        if (func_176201_c(state) >= 7) {
            drops.add(new ItemStack(Items.field_151015_O, 1, 0));
            drops.add(new ItemStack(Items.field_151014_N, 2, 0));
        } else {
            drops.add(new ItemStack(Items.field_151014_N, 1, 0));
        }
        return drops;
    }
}
