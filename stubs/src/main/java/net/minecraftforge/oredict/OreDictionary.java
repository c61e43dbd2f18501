// Stand-in for Forge's OreDictionary: ore names, each with the item stacks registered under it.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    private static final List<String> names = new ArrayList<String>();
    private static final List<List<ItemStack>> ores = new ArrayList<List<ItemStack>>();

    public static void registerOre(String name, ItemStack ore) { getOres(name).add(ore); }
    public static String[] getOreNames() { return names.toArray(new String[0]); }

    public static List<ItemStack> getOres(String name) {
        if (!names.contains(name)) {
            names.add(name);
            ores.add(new ArrayList<ItemStack>());
        }
        return ores.get(names.indexOf(name));
    }

    public static int[] getOreIDs(ItemStack stack) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int id = 0; id < ores.size(); id++) {
            for (ItemStack ore : ores.get(id)) {
                if (ore.func_77973_b() == stack.func_77973_b() && ore.func_77952_i() == stack.func_77952_i()) {
                    ids.add(id);
                    break;
                }
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    public static String getOreName(int id) { return names.get(id); }
}
