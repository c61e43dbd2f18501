// Stand-in for Minecraft's EntityLiving: a mob with AI tasks and a navigator.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    private final PathNavigate navigator;

    public EntityLiving(World world) {
        super(world);
        navigator = new PathNavigate(this, world);
    }

    public PathNavigate func_70661_as() { return navigator; }
}
