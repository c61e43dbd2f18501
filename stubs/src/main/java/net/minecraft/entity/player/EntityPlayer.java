// Stand-in for Minecraft's EntityPlayer: held items, bed location, sleeping state and sleep render offset.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    /**
     * Only two results here; Minecraft's SleepResult has more.
     */
    public enum SleepResult { OK, NOT_SAFE }

    public BlockPos field_71081_bT;
    protected boolean field_71083_bS;
    private int field_71076_b;
    public float field_71079_bU;
    public float field_71089_bV;
    private ItemStack mainHand;
    private ItemStack offHand;

    public EntityPlayer(World world) { super(world); }
    /**
     * Held stacks are plain fields here; Minecraft reads them from the player's inventory.
     */
    public ItemStack func_184614_ca() { return mainHand; }
    public ItemStack func_184592_cb() { return offHand; }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public boolean func_70608_bn() { return field_71083_bS; }

    private void func_175139_a(EnumFacing facing) {
        field_71079_bU = 1.8F * -facing.func_82601_c();
        field_71089_bV = 1.8F * -facing.func_82599_e();
    }
}
