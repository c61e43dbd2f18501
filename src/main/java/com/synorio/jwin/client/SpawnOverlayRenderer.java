package com.synorio.jwin.client;

import com.synorio.jwin.ConfigHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/** Draws the chunk borders and the spawn marks around the player, relative to the camera. */
public class SpawnOverlayRenderer {
    //Each overlay's key turns it on or off.
    private static boolean chunkOverlay, mobOverlay;

    private static final int GL_LINES = 1;
    //How far from the player, in blocks, spawn marks are drawn.
    private static final int RANGE_XZ = 8, RANGE_Y = 4;

    public static void toggleChunkOverlay(){
        chunkOverlay = !chunkOverlay;
    }

    public static void toggleMobOverlay(){
        mobOverlay = !mobOverlay;
    }

    public static void render(float partialTicks){
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        World world = Minecraft.func_71410_x().field_71441_e;
        // The camera sits between the last tick's position and this one.
        double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
        double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
        double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
        BlockPos feet = player.func_180425_c();

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer buffer = tessellator.func_178180_c();
        GlStateManager.func_179090_x();
        buffer.func_181668_a(GL_LINES, DefaultVertexFormats.field_181706_f);

        if(chunkOverlay && ConfigHandler.ChunkOverlayOn){
            // A post at each corner of the chunk, and its edges at the player's feet.
            int cx = feet.func_177958_n() >> 4 << 4, cz = feet.func_177952_p() >> 4 << 4;
            int[][] corners = {{cx, cz}, {cx + 16, cz}, {cx + 16, cz + 16}, {cx, cz + 16}};
            for(int i = 0; i < 4; i++){
                line(buffer, corners[i][0] - x, -y, corners[i][1] - z, corners[i][0] - x, 256 - y, corners[i][1] - z, 1F, 1F, 0F);
                line(buffer, corners[i][0] - x, feet.func_177956_o() - y, corners[i][1] - z,
                        corners[(i + 1) % 4][0] - x, feet.func_177956_o() - y, corners[(i + 1) % 4][1] - z, 1F, 1F, 0F);
            }
        }

        if(mobOverlay && ConfigHandler.SpawnOverlayOn){
            // A cross on each block a monster could spawn on: solid below, room for the mob, and
            // block light below 8.
            for(int dx = -RANGE_XZ; dx <= RANGE_XZ; dx++){
                for(int dy = -RANGE_Y; dy <= RANGE_Y; dy++){
                    for(int dz = -RANGE_XZ; dz <= RANGE_XZ; dz++){
                        BlockPos pos = new BlockPos(feet.func_177958_n() + dx, feet.func_177956_o() + dy, feet.func_177952_p() + dz);
                        if(world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a()
                                && !world.func_180495_p(pos).func_185904_a().func_76220_a()
                                && !world.func_180495_p(pos.func_177984_a()).func_185904_a().func_76220_a()
                                && world.func_175642_b(EnumSkyBlock.BLOCK, pos) < 8){
                            double bx = pos.func_177958_n() - x, by = pos.func_177956_o() + 0.01 - y, bz = pos.func_177952_p() - z;
                            line(buffer, bx, by, bz, bx + 1, by, bz + 1, 1F, 0F, 0F);
                            line(buffer, bx + 1, by, bz, bx, by, bz + 1, 1F, 0F, 0F);
                        }
                    }
                }
            }
        }

        tessellator.func_78381_a();
        GlStateManager.func_179098_w();
    }

    private static void line(VertexBuffer buffer, double x1, double y1, double z1, double x2, double y2, double z2,
                             float red, float green, float blue){
        buffer.func_181662_b(x1, y1, z1).func_181666_a(red, green, blue, 1F).func_181675_d();
        buffer.func_181662_b(x2, y2, z2).func_181666_a(red, green, blue, 1F).func_181675_d();
    }
}
