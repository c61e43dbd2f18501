// Stand-in for Minecraft's Item: its registry and registry name.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    private ResourceLocation registryName;

    /**
     * The name can be set again here; Forge throws if one is already set.
     */
    public final Item setRegistryName(String modID, String name) {
        registryName = new ResourceLocation(modID, name);
        return this;
    }

    public final ResourceLocation getRegistryName() { return registryName; }
}
