// Stand-in for FML's GameRegistry: registers blocks and items under their registry names.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry {
    public enum Type { BLOCK, ITEM }

    public static Block register(Block block) {
        Block.field_149771_c.func_82595_a(block.getRegistryName(), block);
        return block;
    }

    public static Item register(Item item) {
        Item.field_150901_e.func_82595_a(item.getRegistryName(), item);
        return item;
    }
}
