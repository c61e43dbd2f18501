// Stand-in for Minecraft's EntityAIMate: the task that breeds an animal in love.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase {
    private final EntityAnimal theAnimal;
    private final double moveSpeed;

    public EntityAIMate(EntityAnimal animal, double speed) {
        theAnimal = animal;
        moveSpeed = speed;
    }
}
