/*
 * Serializable record of an item stack's registry name, its damage value and its first material
 * ore dictionary name, used to compare saved items with current ones.
 */
package com.synorio.utilities.objects;

import java.io.Serializable;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreMapping implements Serializable{
	public String ore;
	public int meta;
	public String name;
	public OreMapping(ItemStack item) {
		meta = item.func_77952_i();
		ore = oreMetalName(item);
		name = item.func_77973_b().getRegistryName().func_110624_b()+":"+item.func_77973_b().getRegistryName().func_110623_a();
	}
/**
 * Only name and meta are compared; ore is ignored.
 */
public boolean equals(Object object) {
	if(object instanceof OreMapping)
	{
		OreMapping mapping = (OreMapping) object;
		return mapping.meta==meta&&(mapping.name.equals(name));
	}
	return false;
}

   /**
    * Returns the first of the item's ore dictionary names that starts with ore, ingot, nugget, gem
    * or dust, or the literal string "null" when none does.
    */
   public String oreMetalName(ItemStack item) {
       for (int id : OreDictionary.getOreIDs(item)) {
           String name = OreDictionary.getOreName(id);
           if(name.startsWith("ore")|name.startsWith("ingot")|name.startsWith("nugget")|name.startsWith("gem")|name.startsWith("dust"))
           {
           return name;
           }
       }
	return "null";
   }


	}
