// Stand-in for Minecraft's Block: its material, light, metadata states and registry name.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class Block {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
    private final Material material;
    private final int lightValue;
    private final IBlockState[] states = new IBlockState[16];
    private ResourceLocation registryName;

    public Block(Material material, int lightValue) {
        this.material = material;
        this.lightValue = lightValue;
        for (int meta = 0; meta < 16; meta++) {
            states[meta] = new State(this, meta);
        }
    }

    public Block(Material material) { this(material, 0); }
    public static Block func_149684_b(String name) { return field_149771_c.func_82594_a(new ResourceLocation(name)); }
    public IBlockState func_176223_P() { return states[0]; }
    /**
     * Every block keeps sixteen metadata states here, so meta survives a round trip; Minecraft's
     * plain Block maps any meta to its default state and that state back to 0.
     */
    public IBlockState func_176203_a(int meta) { return states[meta & 15]; }
    public int func_176201_c(IBlockState state) { return ((State) state).meta; }
    public int func_149750_m(IBlockState state) { return lightValue; }

    /**
     * Empty here, while Minecraft's Block drops one of its own item by default.
     */
    public List<ItemStack> getDrops(World world, BlockPos pos, IBlockState state, int fortune) {
        return new ArrayList<ItemStack>();
    }

    public EnumFacing getBedDirection(IBlockState state, World world, BlockPos pos) {
        return EnumFacing.func_176731_b(func_176201_c(state) & 3);
    }

    public final Block setRegistryName(String modID, String name) {
        registryName = new ResourceLocation(modID, name);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }

    private static final class State implements IBlockState {
        private final Block block;
        private final int meta;

        State(Block block, int meta) {
            this.block = block;
            this.meta = meta;
        }

        public Block func_177230_c() { return block; }
        public Material func_185904_a() { return block.material; }
    }
}
