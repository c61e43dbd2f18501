// Stand-in for Minecraft's EnumSkyBlock: the kind of light asked for.
package net.minecraft.world;

public enum EnumSkyBlock { BLOCK }
