// Stand-in for Minecraft's PathNavigate: reaches an entity whose feet are on the same level with no solid block on the way.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigate {
    private final EntityLiving theEntity;
    private final World worldObj;

    public PathNavigate(EntityLiving entity, World world) {
        theEntity = entity;
        worldObj = world;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        return Math.floor(theEntity.field_70163_u) == Math.floor(entity.field_70163_u)
                && worldObj.isLineClear(theEntity.field_70165_t, theEntity.field_70163_u + 0.5, theEntity.field_70161_v,
                        entity.field_70165_t, entity.field_70163_u + 0.5, entity.field_70161_v);
    }
}
