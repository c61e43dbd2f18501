package com.synorio.jwin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One launch of the mod with no config file, so the first launch writes it with every default. */
class DefaultsTest {
    static final File CONFIG = new File("defaults/jwin.cfg");
    static World world;
    static EntityPlayer player;

    @BeforeAll
    static void launch() throws Exception {
        CONFIG.delete();
        for (String mod : new String[] {"coppermod", "metalmod"}) {
            Example.registerOre(mod, "copper_ore", "oreCopper");
            Example.registerOre(mod, "copper_ingot", "ingotCopper");
            Example.registerOre(mod, "copper_block", "blockCopper");
        }
        Example.load(Side.CLIENT, CONFIG.getParentFile());
        world = Example.flatWorld();
        player = Example.player(world, 0.5, 64, 0.5);
    }

    static String pickUp(String name) {
        return Example.pickUp(player, new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)), 3, 0)).toString();
    }

    @Test
    void firstLaunchWritesEveryOptionWithItsCommentUnderItsSection() throws Exception {
        String file = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        assertTrue(file.indexOf("[Ore Conversion]") < file.indexOf("BlockOrePickupEnabled = false"));
        assertTrue(file.indexOf("BlockOrePickupEnabled") < file.indexOf("[general]"));
        assertTrue(file.contains("#Set to false if you want mobs to spawn on trees\nAntiTreeMobsEnabled = true\n"));
        assertEquals(17, file.split(" = ").length - 1);
        assertTrue(ConfigHandler.OrePickupConvertOn && ConfigHandler.BedFixOn && !ConfigHandler.SaveTheOresOn && !ConfigHandler.JWINDebugLogOn);
    }

    @Test
    void pickedUpOreBecomesTheFirstItemUnderItsNameWhenItsPrefixIsOn() {
        assertEquals("3xcoppermod:copper_ore@0", pickUp("metalmod:copper_ore"));
        assertEquals("3xmetalmod:copper_ingot@0", pickUp("metalmod:copper_ingot"));
        assertEquals("3xmetalmod:copper_block@0", pickUp("metalmod:copper_block"));
        assertEquals("1xminecraft:stick@0", Example.pickUp(player, new ItemStack(Items.field_151055_y, 1, 0)).toString());
    }

    @Test
    void bedAtNightPutsThePlayerIntoBedFacingItsBed() {
        World night = Example.flatWorld();
        night.func_72877_b(18000);
        EntityPlayer sleeper = Example.player(night, 1.5, 64, 0.5);
        BlockPos bed = new BlockPos(10, 64, 4);
        night.func_175656_a(bed, Blocks.field_150324_C.func_176203_a(1));
        assertEquals(EntityPlayer.SleepResult.OK, Example.sleep(sleeper, bed));
        assertTrue(sleeper.func_70608_bn() && night.func_73056_e());
        assertEquals(bed, sleeper.field_71081_bT);
        assertEquals(10.9, sleeper.field_70165_t, 1e-6);
        assertEquals(64.9375, sleeper.field_70163_u, 1e-6);
        assertEquals(4.5, sleeper.field_70161_v, 1e-6);
        assertEquals(1.8F, sleeper.field_71079_bU);
        assertEquals(0F, sleeper.field_71089_bV, 1e-6F);
    }

    @Test
    void adultAnimalEatsOneBreedingItemNearbyAndGoesIntoLove() {
        EntityCow cow = new EntityCow(world);
        cow.func_70107_b(-4.5, 64, -4.5);
        world.func_72838_d(cow);
        EntityItem wheat = new EntityItem(world, -3.5, 64, -4.5, new ItemStack(Items.field_151015_O, 2, 0));
        world.func_72838_d(wheat);
        for (int tick = 0; tick < 1000; tick++) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(cow));
        }
        assertTrue(cow.func_70880_s());
        assertEquals(1, wheat.func_92059_d().field_77994_a);
    }
}
