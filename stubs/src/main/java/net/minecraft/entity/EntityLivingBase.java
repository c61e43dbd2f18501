// Stand-in for Minecraft's EntityLivingBase: sees another entity when no solid block is between their eyes.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) { super(world); }

    public boolean func_70685_l(Entity entity) {
        return field_70170_p.isLineClear(field_70165_t, field_70163_u + func_70047_e(), field_70161_v,
                entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
    }
}
