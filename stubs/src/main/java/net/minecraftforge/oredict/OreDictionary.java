// Stand-in for Forge's OreDictionary: ore names, each with the item stacks registered under it.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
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
        // Damage must match exactly in this stub, while Forge also lets ores registered with
        // WILDCARD_VALUE damage match any damage.
        return IntStream.range(0, ores.size()).filter(id -> ores.get(id).stream().anyMatch(
                ore -> ore.func_77973_b() == stack.func_77973_b() && ore.func_77952_i() == stack.func_77952_i())).toArray();
    }

    public static String getOreName(int id) { return names.get(id); }
}
