package com.synorio.jwin.events;

import com.synorio.jwin.ConfigHandler;

import java.util.List;

import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge event handler containing event handlers for item and blocks
 * being interacted with by the player.
 */
public class UseHandlers {
	
	/**
	 * Rotates logs when the player right clicks on them with a stick
	 * or a wrench-like tool.
	 */
	@SubscribeEvent
	public void logrotate(PlayerInteractEvent.RightClickBlock e){
		if(!ConfigHandler.WrenchLogsOn) return;
		
		
		ItemStack mainStack = e.getEntityPlayer().func_184614_ca();
		ItemStack offStack = e.getEntityPlayer().func_184592_cb();
		// Only the server changes blocks and spawns items.
		if(e.getWorld().field_72995_K) return;
		
		// The event fires once per hand. Rotating only on the off-hand firing for a stick, and the
		// main-hand firing for a tool, means one click steps the log once.
		if(mainStack!=null && mainStack.func_77973_b()==Items.field_151055_y && offStack==null){
			if(e.getHand()==EnumHand.OFF_HAND) {
				rotate(e);
				return;
			}
		}
		
		if(mainStack!=null && offStack== null && e.getHand()==EnumHand.MAIN_HAND) {
			// Only interfaces declared directly on the item's class are checked. Matching by name
			// means those tool mods need not be installed.
			for(Class i: mainStack.func_77973_b().getClass().getInterfaces()){
				//Right click with a wrench to rotate, just like BuildCraft.
				if(i.getName().equals("buildcraft.api.tools.IToolWrench")){ rotate(e); return;}
				//Right click with a hammer to rotate!
				if(i.getName().equals("cofh.api.item.IToolHammer")){ rotate(e); return;}
				//Right click with a crowbar to rotate, just like Railcraft.
				if(i.getName().equals("mods.railcraft.api.core.items.IToolCrowbar")){ rotate(e); return;}
				}
		}
		
		
		
	}
	
	/**
	 * Cycles the axis of the clicked log by stepping its metadata.
	 */
	private void rotate(PlayerInteractEvent e){
		
		if(e.getWorld().func_180495_p(e.getPos()).func_177230_c() instanceof BlockLog) {
			// Cancelling stops the click's normal use of the held item.
			e.setCanceled(true);
			// The axis is stepped by 4 while the low metadata bits are kept, cycling 1 to 5 to 9
			// to 13 and back to 1.
			if(e.getWorld().func_180495_p(e.getPos()).func_177230_c().func_176201_c(e.getWorld().func_180495_p(e.getPos()))< 12){
				e.getEntity().field_70170_p.func_175656_a(e.getPos(), e.getWorld().func_180495_p(e.getPos()).func_177230_c().func_176203_a(e.getWorld().func_180495_p(e.getPos()).func_177230_c().func_176201_c(e.getWorld().func_180495_p(e.getPos())) + 4));
			} else {
				e.getEntity().field_70170_p.func_175656_a(e.getPos(), e.getWorld().func_180495_p(e.getPos()).func_177230_c().func_176203_a(e.getWorld().func_180495_p(e.getPos()).func_177230_c().func_176201_c(e.getWorld().func_180495_p(e.getPos())) - 12));

			}
		}
	}
	
	/**
	 * When the player right clicks on a ready crop, its drops minus
	 * one seed are spawned and the crop is set back to an early
	 * growth stage.
	 */
	@SubscribeEvent
	public void rightclickharvest(PlayerInteractEvent.RightClickBlock e){
	if(!ConfigHandler.RightClickHarvestOn) return;
	if(e.getWorld().field_72995_K) return;
		if(e.getPos()==null) return;
		if(e.getWorld().func_180495_p(e.getPos())==null) return;
		if(e.getWorld().func_180495_p(e.getPos()).func_177230_c() instanceof BlockCrops && isReady(e.getWorld().func_180495_p(e.getPos()), e.getWorld(), e.getPos())){
			boolean destroySeeds = true;
			List<ItemStack> drops = e.getWorld().func_180495_p(e.getPos()).func_177230_c().getDrops(e.getWorld(), e.getPos(), e.getWorld().func_180495_p(e.getPos()), 0);
			for(ItemStack drop: drops){
				// Only the first seed stack loses one item. A stack left at 0 is not spawned, so
				// wheat 1 plus seeds 2 drops wheat 1 plus seeds 1.
				if(drop.func_77973_b() instanceof ItemSeeds && destroySeeds){
					destroySeeds=false;
					drop.field_77994_a--;
					}
				if(drop.field_77994_a>=1) e.getWorld().func_72838_d(new EntityItem(e.getWorld(), e.getPos().func_177958_n() + 0.5D, e.getPos().func_177956_o() + 0.5D, e.getPos().func_177952_p() + 0.5D, drop));
				
			}
			// Math.random() is below 1, so the cast gives age 0 or 1.
			setAge(e.getWorld(), e.getPos(), (int) (Math.random() * 2));
		}
	}
	
	/**
	 * Checks if a given crop is considered ready to harvest.
	 */
	private boolean isReady(IBlockState state, World world, BlockPos pos){
		if(state.func_177230_c() instanceof BlockCrops){
			BlockCrops c = (BlockCrops) state.func_177230_c();
			int items=0;
			// A crop counts as ready once its drops total at least 2 items.
			for(ItemStack is: state.func_177230_c().getDrops(world, pos, state, 0)) items+=is.field_77994_a;
			
			return items>=2;	
		} 
		return false;
	}
	
	/**
	 * Changes the growth stage of a crop.
	 */
	private void setAge(World world, BlockPos pos, int age){
		// This replaces the whole block state with the one built from the age as metadata.
		world.func_175656_a(pos, world.func_180495_p(pos).func_177230_c().func_176203_a(age));
	}

}
