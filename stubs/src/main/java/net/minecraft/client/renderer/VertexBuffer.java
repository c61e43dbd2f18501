// Stand-in for Minecraft's VertexBuffer: keeps the vertices drawn since the last begin.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer {
    private final List<double[]> vertices = new ArrayList<double[]>();
    private double[] next;

    public void func_181668_a(int glMode, VertexFormat format) { vertices.clear(); }

    public VertexBuffer func_181662_b(double x, double y, double z) {
        next = new double[] {x, y, z};
        return this;
    }

    /**
     * Colour is dropped here, unlike Minecraft, which writes it into the vertex.
     */
    public VertexBuffer func_181666_a(float red, float green, float blue, float alpha) { return this; }
    public void func_181675_d() { vertices.add(next); }
    public int func_178989_h() { return vertices.size(); }
}
