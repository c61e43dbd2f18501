/*
 * Handles a player trying to sleep in a bed on the server, either refusing or putting the player
 * to bed directly. setupFields resolves two fields and two methods by reflection into shared
 * statics. It must run before sleepfix, which skips any step whose member is still null. sleepfix
 * first filters by side, dimension and time, then scans the mobs around the bed. If none blocks
 * it, it resizes the player, places them over the bed according to its facing, sets the result to
 * OK and writes the sleeping state itself.
 */
package com.synorio.jwin.events;

import com.synorio.utilities.GreatLog;
import com.synorio.utilities.ReflectionUtilities;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge event handler containing event handlers for player
 * behavior.
 */
public class PlayerHandlers {
	private static Field sleeping;
	private static Field sleeptimer;
	private static Method setsize;
	private static Method setrenderoffset;

	/**
	 * Each lookup and each setAccessible has its own try, so one failure is logged and leaves only
	 * that static null. Calling setAccessible on a member that failed to resolve throws, which is
	 * caught and logged the same way.
	 */
	public static void setupFields(){
		Class player = EntityPlayer.class;
		Class entity= Entity.class;
		
		try {
			// Every lookup passes two names for the same member plus the class to search.
			sleeping = ReflectionUtilities.getField("sleeping", "field_71083_bS", player);
		} catch(Exception e) {
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try {
			sleeptimer = ReflectionUtilities.getField("sleepTimer", "field_71076_b", player);
		} catch(Exception e) {
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try {
			setsize = ReflectionUtilities.getMethod("setSize", "func_70105_a", entity, float.class, float.class);
		} catch(Exception e) {
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try {
			setrenderoffset = ReflectionUtilities.getMethod("func_175139_a", "func_175139_a", player, EnumFacing.class);
		} catch(Exception e) {
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try{
			setrenderoffset.setAccessible(true);
		} catch(Exception e){
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try{
			setsize.setAccessible(true);
		} catch(Exception e){
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try{
			sleeping.setAccessible(true);
		} catch(Exception e){
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
		try{
			sleeptimer.setAccessible(true);
		} catch(Exception e){
			GreatLog.info("Ran into error:\t"+e.getLocalizedMessage());
		}
		
	}
	
	
	/**
	 * Compares elements with ==, so equal but distinct objects count as different; lengths must
	 * match, and the element of b at the last index must be null for true.
	 */
	public static boolean arraysAreEqual(Object[] a, Object[] b){
		if(a.length != b.length) return false;
		int check = 0;
		for(int i = 0; i < a.length; i++) {
			if (a[i] != b[i]) {
				return false;
			}
			check = i;
		}
		if(b[check]!=null) return false;
		return true;
	}
	
	
	
	/**
	 * Server-side, overworld and night only. Refuses with NOT_SAFE when a nearby mob can see the
	 * player and cannot reach them. Otherwise it puts the player into bed itself and reports OK.
	 */
	@SubscribeEvent
	public void sleepfix(PlayerSleepInBedEvent e)throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		if(e.getEntity().field_70170_p.field_72995_K) return; //If the code is running client-side, abort.
		if(!e.getEntity().field_70170_p.field_73011_w.func_76569_d()) return;//If the player isn't in the overworld, abort.
		if(e.getEntity().field_70170_p.func_72935_r()) return;//It's already day time, abort.
				
		
		//Check for mobs;
		int rangeX=8;
		int rangeY=8;
		int rangeZ=8;
		List<EntityMob> list = e.getEntity().field_70170_p.func_72872_a(EntityMob.class, new AxisAlignedBB(e.getPos().func_177958_n() - rangeX, e.getPos().func_177956_o() - rangeY, e.getPos().func_177952_p() - rangeZ, e.getPos().func_177958_n() + rangeX, e.getPos().func_177956_o() + rangeY, e.getPos().func_177952_p() + rangeZ));
		EntityPlayer player = e.getEntityPlayer();
		if (!list.isEmpty())
        {
            // Each mob is judged on its own. One that passes the check logged as "can see" and
            // fails the call logged as "can reach" ends the loop as unsafe, while passing the
            // reach call clears the flag for that mob.
            boolean lineOfSight = false;

            for (EntityMob em : list)
            {
                if (em.func_70685_l(player))
                {
                	  lineOfSight = true;
                	  GreatLog.info("A " + em.getClass().getName() + " can see the player.");
                }
                if (em.func_70661_as().func_75497_a(player, 0.5D))
                {
                	lineOfSight = false;
                	GreatLog.info("A " + em.getClass().getName() + " can reach the player.");
                }
                if (lineOfSight) break;
                
            }
            if(lineOfSight){
            	GreatLog.info("Deemed unsafe by JWIN"); 
            	e.setResult(EntityPlayer.SleepResult.NOT_SAFE);
                return; 
            }            
        }
		
		// Calls the method resolved as setSize with 0.2 and 0.2 before the player is moved onto
		// the bed.
		if(setsize!=null){
			setsize.invoke(player, 0.2F, 0.2F);
			GreatLog.info(setsize.toGenericString());
		}
		 if (!player.field_70170_p.func_72935_r())
	        {
	            if (player.field_70170_p.func_180495_p(e.getPos()).func_177230_c() != null)
	            {
	                EnumFacing facing = player.field_70170_p.func_180495_p(e.getPos()).func_177230_c().getBedDirection(player.field_70170_p.func_180495_p(e.getPos()), player.field_70170_p, e.getPos());
	                
	                // Both offsets start at the block centre and the facing moves one axis toward
	                // an edge; e.g. a bed at (10, 64, 5) facing NORTH puts the player at (10.5,
	                // 64.9375, 5.9), and any facing not listed uses X 0.1.
	                float Xoffset=0.5F;
					float Zoffset=0.5F;
					switch(facing){
					case NORTH:
						Zoffset=0.9F;
						break;
					case SOUTH:
						Zoffset=0.1F;
						break;
					case EAST:
						Xoffset=0.1F;
						break;
					case WEST:
						Xoffset=0.9F;
						break;
					default:
						Xoffset=0.1F;
						break;	
					}
					
					if(setrenderoffset!=null) {
						setrenderoffset.invoke(player, facing);
						GreatLog.info(setrenderoffset.toGenericString());
					}
					
					player.func_70107_b(e.getPos().func_177958_n() + Xoffset, e.getPos().func_177956_o() + 0.9375F, e.getPos().func_177952_p() + Zoffset);
	            }
	            else
	            {
	            	// With no block found at the position, the player is centred at 0.5 on both
	            	// horizontal axes.
	            	player.func_70107_b(e.getPos().func_177958_n() + 0.5F, e.getPos().func_177956_o() + 0.9375F, e.getPos().func_177952_p() + 0.5F);
	            }

	            
	            // The result is set to OK before the sleeping field is set true and the timer
	            // reset to 0, then the bed position is stored and three other player fields are
	            // zeroed.
	            e.setResult(EntityPlayer.SleepResult.OK);
	            if(sleeping!=null)sleeping.setBoolean(player, true);
	            if(sleeptimer!=null)sleeptimer.setInt(player, 0);
	            player.field_71081_bT = new BlockPos(e.getPos().func_177958_n(), e.getPos().func_177956_o(), e.getPos().func_177952_p());
	            player.field_70181_x = 0.0D;
	            player.field_70179_y = 0.0D;
	            player.field_70159_w = 0.0D;

	            // sleepfix already returned on the client, so this branch always runs.
	            if (!player.field_70170_p.field_72995_K)
	            {
	                player.field_70170_p.func_72854_c();
	            }
	        }

		
	}
	
	

}
