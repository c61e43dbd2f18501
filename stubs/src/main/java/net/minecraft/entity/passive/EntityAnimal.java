// Stand-in for Minecraft's EntityAnimal: its growing age, love and breeding item (wheat).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityLiving {
    private int growingAge;
    private int inLove;

    public EntityAnimal(World world) { super(world); }
    public int func_70874_b() { return growingAge; }
    public boolean func_70880_s() { return inLove > 0; }
    public boolean func_70877_b(ItemStack stack) { return stack != null && stack.func_77973_b() == Items.field_151015_O; }
    /**
     * Love is set to 600 but never counts down, as nothing ticks it here.
     */
    public void func_146082_f(EntityPlayer player) { inLove = 600; }
}
