/*
 * Lets animals eat breeding items lying near them and marks such animals ready to breed, so
 * players need not feed them by hand. On each living update a shown animal gets a one-in-sixteen
 * chance; if canMate passes, the first breeding item within two blocks loses one from its stack.
 * On spawn, entities tagged "jwin.isstripped" have both AI task lists cleared and get only an
 * EntityAIMate task.
 */
package com.synorio.jwin.events;

import com.synorio.jwin.ConfigHandler;

import java.util.Random;

import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AnimalHandlers {
    @SubscribeEvent
    public void eatBreedingItems(LivingEvent.LivingUpdateEvent e) {
        // The handler is registered only when this flag is on, so this guard matters only if the
        // flag changes after registration.
        if(!ConfigHandler.AnimalsEatBreedingItemsOn){return;}
        if(e.getEntityLiving() instanceof EntityAnimal){
            // nextInt(16) returns 0 to 15, so exactly one value in sixteen lets the check go on;
            // the rest return early.
            if(new Random().nextInt(16) != 12){
                return;
            }
            if(canMate((EntityAnimal) e.getEntityLiving())){
                // The box reaches 2 blocks each way from the animal, so it is 4 blocks on each
                // side.
                for(EntityItem ei : e.getEntity().field_70170_p.func_72872_a(EntityItem.class,
                        new AxisAlignedBB(e.getEntityLiving().field_70165_t - 2,
                        e.getEntityLiving().field_70163_u - 2, e.getEntityLiving().field_70161_v - 2,
                        e.getEntityLiving().field_70165_t + 2, e.getEntityLiving().field_70163_u + 2,
                        e.getEntityLiving().field_70161_v + 2))){
                    if(((EntityAnimal) e.getEntityLiving()).func_70877_b(ei.func_92059_d())){
                        //Consume the item and put the animal in love
                        ei.func_92059_d().field_77994_a--;
                        ((EntityAnimal) e.getEntityLiving()).func_146082_f(null);
                        // Returning after the first match means at most one item is used per
                        // check.
                        return;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void AnimalsSitting(LivingSpawnEvent e) {
        if(e.getEntity().field_70170_p.field_72995_K){return;}

        if(e.getEntityLiving().getEntityData().func_74767_n("jwin.isstripped")){
            // removeAll with the list as its own argument empties it; priority 2 is then given to
            // the only task added back.
            if(e.getEntityLiving() instanceof EntityAnimal && !((EntityAnimal) e.getEntityLiving()).field_70714_bg.field_75782_a.isEmpty()){
                ((EntityAnimal) e.getEntityLiving()).field_70714_bg.field_75782_a.removeAll(((EntityAnimal) e.getEntityLiving()).field_70714_bg.field_75782_a);
                ((EntityAnimal) e.getEntityLiving()).field_70715_bh.field_75782_a.removeAll(((EntityAnimal) e.getEntityLiving()).field_70715_bh.field_75782_a);
                ((EntityAnimal) e.getEntityLiving()).field_70714_bg.func_75776_a(2, new EntityAIMate((EntityAnimal) e.getEntityLiving(),1.0D));
            }
        }

    }

    public boolean canMate(EntityAnimal ea){
        try{
            // Any exception counts as not able to mate, so the update handler skips the item scan.
            return ea.func_70874_b() == 0 && !ea.func_70880_s();
        }
        catch(Exception e1){return false;}
    }
}
