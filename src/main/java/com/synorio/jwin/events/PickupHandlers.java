package com.synorio.jwin.events;

import com.synorio.jwin.ConfigHandler;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.oredict.OreDictionary;

//PickupHandlers handle the ore pickup conversions. Self-explanatory.
public class PickupHandlers{

/** Checks if the stack is a metal type material,
 * then swaps it out for the pickup conversion.*/
    @SubscribeEvent
    public void pickupconvert(EntityItemPickupEvent e) {
        ItemStack is = e.getItem().func_92059_d();
        if(oreIsMetal(is)){
            // Uses the first stack registered under the matched name, so every item with that name
            // becomes one item. The count is kept and the damage value comes from that first
            // entry, or is 0 when that entry stands for every damage value.
            ItemStack replacement = OreDictionary.getOres(oreMetalName(is)).get(0);
            e.getItem().func_92058_a(new ItemStack(replacement.func_77973_b(),is.field_77994_a,replacement.func_77952_i()==OreDictionary.WILDCARD_VALUE ? 0 : replacement.func_77952_i()));
        }
    }

    /**
     * True when the two stacks share at least one ore dictionary ID.
     */
    @Deprecated
    public boolean oresEqual(ItemStack first, ItemStack second){
        for(int i : OreDictionary.getOreIDs(first)){
            for(int j : OreDictionary.getOreIDs(second)){
                if(i == j){return true;}
            }
        }
        return false;
    }

/** Checks if the ore is on the list of metals in the config, and
 * if that type of metal is set to convert.*/
    public boolean oreIsMetal(ItemStack stack){
        for(int i : OreDictionary.getOreIDs(stack)){
            String name = OreDictionary.getOreName(i);
            // The single & and | evaluate every clause, but the result matches && and ||. One
            // enabled prefix among the stack's names is enough.
            if(( name.startsWith("ore")    &ConfigHandler.OrePickupConfig[0]) | //ore part of stack name
               (name.startsWith("ingot")  &ConfigHandler.OrePickupConfig[1]) | //ingot part of stack name
               (name.startsWith("nugget") &ConfigHandler.OrePickupConfig[2]) | //nugget part of stack name
               (name.startsWith("gem")    &ConfigHandler.OrePickupConfig[3]) | //gem part of stack name
               (name.startsWith("dust")   &ConfigHandler.OrePickupConfig[4]) | //dust part of stack name
               (name.startsWith("block")  &ConfigHandler.OrePickupConfig[5])) //block part of stack name
               return true;
        }


        return false;
    }

/** Returns the name of the metal of the stack. Otherwise "null".*/
    public String oreMetalName(ItemStack stack){
        for(int i : OreDictionary.getOreIDs(stack)){
            String name = OreDictionary.getOreName(i);
            // Returns the first name in ore ID order whose prefix is enabled in the config.
            if( (name.startsWith("ore") &ConfigHandler.OrePickupConfig[0]) | (name.startsWith("ingot") &ConfigHandler.OrePickupConfig[1]) |
                    (name.startsWith("nugget") &ConfigHandler.OrePickupConfig[2]) | (name.startsWith("gem") &ConfigHandler.OrePickupConfig[3]) |
                    (name.startsWith("dust") &ConfigHandler.OrePickupConfig[4]) | (name.startsWith("block") &ConfigHandler.OrePickupConfig[5]))
                return name;
        }
        // The string "null" is returned instead of a null reference when no name has an enabled
        // prefix.
        return "null";
    }

}
