package com.synorio.jwin.events;

import com.synorio.utilities.SaveTheOresMapper;
import com.synorio.utilities.objects.OreMapping;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class MissingMappingHandler {

    public static void saveTheOres(FMLMissingMappingsEvent e){
        // Every missing entry is either remapped to the mapping found for it or ignored, so none
        // is left to the default handling.
        for(FMLMissingMappingsEvent.MissingMapping missing : e.getAll()){
            OreMapping mapping = SaveTheOresMapper.nextOfKin(missing);
            if(mapping != null){
                // mapping.name must contain a colon, as in "domain:path". With no colon the split has
                // one part and the item branch's index 1 throws.
                if(missing.type == GameRegistry.Type.BLOCK){missing.remap(Block.func_149684_b(mapping.name));}
                else{missing.remap(Item.field_150901_e.func_82594_a(new ResourceLocation(mapping.name.split(":")[0], mapping.name.split(":")[1])));}
            }else{missing.ignore();}
        }
    }
}
