package com.synorio.utilities;

import com.synorio.utilities.objects.OreMapping;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.oredict.OreDictionary;

public class SaveTheOresMapper
{
	static public Map<String,List<OreMapping>> map;
	public static void mapExistingOres()
	   {
		try (FileInputStream fileIn = new FileInputStream("saveTheOres.jwin.dat");
			ObjectInputStream in = new ObjectInputStream(fileIn)) {
			map = (HashMap<String,List<OreMapping>>) in.readObject();
		} catch (IOException i) {
			i.printStackTrace();
			// A missing or unreadable file starts from an empty map, so every name is rebuilt from
			// current entries alone.
			map = new HashMap<String,List<OreMapping>>();
		} catch (ClassNotFoundException c) {
			GreatLog.info("Could not get Map or HashMap class.");
			c.printStackTrace();
			map = new HashMap<String,List<OreMapping>>();
			}
	          String[] names = OreDictionary.getOreNames();
	          for (String oreName : names)
	          {
	              // Current entries are merged into a saved list; a name with no saved list gets
	              // one built from current entries alone.
	              if(map.containsKey(oreName) && map.get(oreName)!=null)
	              {
	            	  for(ItemStack stack: OreDictionary.getOres(oreName))
	            	  {
	            		  // contains uses OreMapping.equals, so a stack with the same registry
	            		  // name and damage value as a saved one is added only once.
	            		  if(!map.get(oreName).contains(new OreMapping(stack)))
	            		  {
	            		  map.get(oreName).add(new OreMapping(stack));
	            		  }
	            	  }
	              }
	              else {
	                  map.put(oreName,new ArrayList<OreMapping>());
	            	  for(ItemStack stack: OreDictionary.getOres(oreName))
	            	  {
	            		  if(!map.get(oreName).contains(new OreMapping(stack)))
	            		  {
	            		  map.get(oreName).add(new OreMapping(stack));
	            		  }
	            	  }
	            	
	            	}
	              GreatLog.info(oreName);
	          }
	          // Saved names that are no longer in the dictionary stay in the map and are written
	          // back too.
	          try (FileOutputStream fileOut =
	  		    new FileOutputStream("saveTheOres.jwin.dat");
	  			ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
	  			out.writeObject(map);
	  			out.close();
	  			GreatLog.info("Saved the Ores.");
	  		} catch (IOException i) {
	  			i.printStackTrace();
	  		}
	   }
	
	
	
	/**
	 * Scans every saved list in map order and stops at the first mapping whose name equals the
	 * missing name and whose ore name still has dictionary items. It returns null when nothing
	 * matches.
	 */
	public static OreMapping nextOfKin(FMLMissingMappingsEvent.MissingMapping missingMapping) {
		  String missingName = missingMapping.name;
      for (List<OreMapping> oreMappings : map.values())
      {
    	  for (OreMapping mapping: oreMappings)
    	  {
    		  GreatLog.info(missingName+";"+missingMapping.resourceLocation.func_110623_a()+","+mapping.name);
    		  if(mapping.name.equals(missingName)&&OreDictionary.getOres(mapping.ore).size()>=1) {return new OreMapping(OreDictionary.getOres(mapping.ore).get(0));  }
    	  }
      }
		return null;
	}

	
	

}
