// Stand-in for Minecraft's ItemStack: an item, a count and a damage value.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int itemDamage;

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.field_77994_a = amount;
        this.itemDamage = meta;
    }

    public Item func_77973_b() { return item; }
    public int func_77952_i() { return itemDamage; }

    @Override
    public String toString() { return field_77994_a + "x" + item.getRegistryName() + "@" + itemDamage; }
}
