// Stand-in for Minecraft's ItemSeeds: an item that plants a crop.
package net.minecraft.item;

public class ItemSeeds extends Item {}
