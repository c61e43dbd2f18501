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
        for(FMLMissingMappingsEvent.MissingMapping i : e.getAll()){
            OreMapping om = SaveTheOresMapper.nextOfKin(i);
            if(om != null){
                // om.name must contain a colon, as in "domain:path". With no colon the split has
                // one part and the item branch's index 1 throws.
                if(i.type == GameRegistry.Type.BLOCK){i.remap(Block.func_149684_b(om.name));}
                else{i.remap(Item.field_150901_e.func_82594_a(new ResourceLocation(om.name.split(":")[0], om.name.split(":")[1])));}
            }else{i.ignore();}
        }
    }
}
