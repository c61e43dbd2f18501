// Stand-in for Minecraft's GlStateManager: there is no GL context, so state changes do nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179090_x() {}

    public static void func_179098_w() {}
}
