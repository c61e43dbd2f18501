/*
 * Draws the overlays at the end of each world render by passing the partial tick to
 * SpawnOverlayRenderer.render, but only when either overlay flag is on.
 */
package com.synorio.jwin.events;

import com.synorio.jwin.ConfigHandler;
import com.synorio.jwin.client.SpawnOverlayRenderer;

import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GUIHandlers {
    @SubscribeEvent
    public void renderOverlay(RenderWorldLastEvent event) {
        if(ConfigHandler.ChunkOverlayOn || ConfigHandler.SpawnOverlayOn) {
            SpawnOverlayRenderer.render(event.getPartialTicks());
        }
    }
}
