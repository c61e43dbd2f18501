// Stand-in for Minecraft's Items: the vanilla items the mod and the stand-in blocks use.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSeeds;

public class Items {
    public static final Item field_151055_y = new Item().setRegistryName("minecraft", "stick");
    public static final Item field_151015_O = new Item().setRegistryName("minecraft", "wheat");
    public static final Item field_151014_N = new ItemSeeds().setRegistryName("minecraft", "wheat_seeds");
}
