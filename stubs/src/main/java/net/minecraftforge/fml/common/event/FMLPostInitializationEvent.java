// Stand-in for FML's post-init event, fired once every mod has registered its content.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {}
