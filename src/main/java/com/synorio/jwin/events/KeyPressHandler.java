package com.synorio.jwin.events;

import com.synorio.jwin.ConfigHandler;
import com.synorio.jwin.client.SpawnOverlayRenderer;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyPressHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event){

        //Checks if the chunk overlay key was pressed
        if(ConfigHandler.ChunkOverlayKey.func_151468_f()){
            SpawnOverlayRenderer.toggleChunkOverlay();
        }

        //Checks if the spawn overlay key was pressed
        if(ConfigHandler.SpawnOverlayKey.func_151468_f()){
            SpawnOverlayRenderer.toggleMobOverlay();
        }
    }
}
