package com.synorio.jwin.events;

import net.minecraft.block.BlockLeaves;
import net.minecraft.entity.monster.EntityMob;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge event handler containing event handlers for entity spawning behavior.
 */
public class SpawningHandlers {
	
	/**
	 * Monsters cannot spawn on leaves, preventing them from spawning in tree branches.
	 */
	@SubscribeEvent
	public void antitreespawn(EntityJoinWorldEvent e){
		// The single & evaluates both sides, so the block below is looked up for every joining
		// entity. Cancelling keeps the mob out of the world.
		if(e.getEntity() instanceof EntityMob & e.getWorld().func_180495_p(e.getEntity().func_180425_c().func_177977_b()).func_177230_c() instanceof BlockLeaves) {
			e.setCanceled(true);
		}
	}


}
