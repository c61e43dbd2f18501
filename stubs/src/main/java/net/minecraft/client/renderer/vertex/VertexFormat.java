// Stand-in for Minecraft's VertexFormat: the layout of one vertex.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
