// Stand-in for Minecraft's NBTTagCompound: tagged values by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Boolean> tagMap = new HashMap<String, Boolean>();

    public void func_74757_a(String key, boolean value) { tagMap.put(key, value); }
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(tagMap.get(key)); }
}
