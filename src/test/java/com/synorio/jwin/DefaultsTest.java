/*
 * Launches the mod once through the Example harness on the client side with no config file, then
 * checks each feature under its default settings: the written config, ore pickup conversion, beds,
 * breeding, stripped animals, log rotation, harvesting, tree spawning and the overlays. The setup
 * registers two mods' copper items before the load so the mod sees them while it starts, and
 * builds one flat world and player shared by several tests, each placing blocks at its own
 * coordinates. Tests needing night, another dimension, a client world or a clean render scene
 * build their own worlds.
 */
package com.synorio.jwin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import buildcraft.api.tools.IToolWrench;

import game.Example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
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
        // The result is ignored: the file may not exist yet, and either way the load must find
        // none and write a fresh one for the first test to read.
        CONFIG.delete();
        // Both mods register under the same three ore names, coppermod first, so each name lists
        // coppermod's item ahead of metalmod's; the pickup test relies on that order.
        for (String mod : new String[] {"coppermod", "metalmod"}) {
            Example.registerOre(mod, "copper_ore", "oreCopper");
            Example.registerOre(mod, "copper_ingot", "ingotCopper");
            Example.registerOre(mod, "copper_block", "blockCopper");
        }
        // The client side is loaded because the overlay test presses keys and renders frames.
        Example.load(Side.CLIENT, CONFIG.getParentFile());
        world = Example.flatWorld();
        player = Example.player(world, 0.5, 64, 0.5);
    }

    /**
     * Drops a stack of 3 with metadata 0 at the player's feet and returns what is picked up,
     * printed as count x name @ metadata, e.g. 3xcoppermod:copper_ore@0.
     */
    static String pickUp(String name) {
        return Example.pickUp(player, new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)), 3, 0)).toString();
    }

    @Test
    void firstLaunchWritesEveryOptionWithItsCommentUnderItsSection() throws Exception {
        String file = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        // Each option must sit under its section, with the ore section written before [general].
        assertTrue(file.indexOf("[Ore Conversion]") < file.indexOf("BlockOrePickupEnabled = false"));
        assertTrue(file.indexOf("BlockOrePickupEnabled") < file.indexOf("[general]"));
        assertTrue(file.contains("#Set to false if you want mobs to spawn on trees\nAntiTreeMobsEnabled = true\n"));
        // Splitting on " = " yields one more piece than there are separators, so 18 pieces means
        // 17 options.
        assertEquals(17, file.split(" = ").length - 1);
        assertTrue(ConfigHandler.OrePickupConvertOn && ConfigHandler.BedFixOn && !ConfigHandler.SaveTheOresOn && !ConfigHandler.JWINDebugLogOn);
    }

    @Test
    void pickedUpOreBecomesTheFirstItemUnderItsNameWhenItsPrefixIsOn() {
        // Metalmod's ore becomes coppermod's, the first under oreCopper; the ingot and block come
        // back unchanged as their prefixes are not converted by default, and a stick with no ore
        // name stays a stick.
        assertEquals("3xcoppermod:copper_ore@0", pickUp("metalmod:copper_ore"));
        assertEquals("3xmetalmod:copper_ingot@0", pickUp("metalmod:copper_ingot"));
        assertEquals("3xmetalmod:copper_block@0", pickUp("metalmod:copper_block"));
        assertEquals("1xminecraft:stick@0", Example.pickUp(player, new ItemStack(Items.field_151055_y, 1, 0)).toString());
    }

    @Test
    void bedAtNightPutsThePlayerIntoBedUnlessAnyMobSeesAndCannotReachAndLeavesDayAndOtherDimensionsAlone() {
        World night = Example.flatWorld();
        // Time 18000 is night; this world is reused for the ledge checks and set to day only at
        // the end.
        night.func_72877_b(18000);
        EntityPlayer sleeper = Example.player(night, 1.5, 64, 0.5);
        BlockPos bed = new BlockPos(10, 64, 4);
        night.func_175656_a(bed, Blocks.field_150324_C.func_176203_a(1));
        // The player stands eight and a half blocks from the bed along x, yet the sleep succeeds.
        assertEquals(EntityPlayer.SleepResult.OK, Example.sleep(sleeper, bed));
        assertTrue(sleeper.func_70608_bn() && night.func_73056_e());
        assertEquals(bed, sleeper.field_71081_bT);
        // The position is worked from the bed block (10, 64, 4): x 10 + 0.9, y 64 + 0.9375, z 4 +
        // 0.5; the render offset of 1.8 is along x too.
        assertEquals(10.9, sleeper.field_70165_t, 1e-6);
        assertEquals(64.9375, sleeper.field_70163_u, 1e-6);
        assertEquals(4.5, sleeper.field_70161_v, 1e-6);
        assertEquals(1.8F, sleeper.field_71079_bU);
        assertEquals(0F, sleeper.field_71089_bV, 1e-6F);

        // Stone at (0, 64, 12), the bed beside it and a zombie at (4.5, 64, 12.5); a player on the
        // stone at y 65 is refused, one at ground level at (2.5, 64, 12.5) is allowed.
        BlockPos ledgeBed = Example.ledgeWithZombieBelow(night);
        assertEquals(EntityPlayer.SleepResult.NOT_SAFE, Example.sleep(Example.player(night, 0.5, 65, 12.5), ledgeBed));
        assertEquals(EntityPlayer.SleepResult.OK, Example.sleep(Example.player(night, 2.5, 64, 12.5), ledgeBed));
        Example.spawn(new EntityZombie(night), 0.5, 65, 14.5);
        assertEquals(EntityPlayer.SleepResult.NOT_SAFE, Example.sleep(Example.player(night, 0.5, 65, 12.5), ledgeBed));
        // The nether at night and the overworld by day both give null, so no status was set.
        World nether = new World(new WorldProvider(-1), false);
        nether.func_72877_b(18000);
        night.func_72877_b(1000);
        assertNull(Example.sleep(Example.player(nether, 0.5, 64, 0.5), bed));
        assertNull(Example.sleep(Example.player(night, 0.5, 64, 0.5), bed));
    }

    @Test
    void adultAnimalEatsOneBreedingItemNearbyAndGoesIntoLove() {
        // The wheat lies one block east; within 1000 updates the cow must fall in love and use
        // exactly one of the 2 items.
        EntityCow cow = new EntityCow(world);
        Example.spawn(cow, -4.5, 64, -4.5);
        EntityItem wheat = new EntityItem(world, -3.5, 64, -4.5, new ItemStack(Items.field_151015_O, 2, 0));
        world.func_72838_d(wheat);
        Example.tickUntilInLove(cow, 1000);
        assertTrue(cow.func_70880_s());
        assertEquals(1, wheat.func_92059_d().field_77994_a);
    }

    @Test
    void taggedAnimalKeepsOnlyAMateTaskWhenItSpawns() {
        EntityCow cow = new EntityCow(world);
        // Each task list gets a placeholder at priority 1, so the test can see spawning remove
        // what was there and leave only a mating task.
        cow.getEntityData().func_74757_a("jwin.isstripped", true);
        cow.field_70714_bg.func_75776_a(1, new EntityAIBase() {});
        cow.field_70715_bh.func_75776_a(1, new EntityAIBase() {});
        MinecraftForge.EVENT_BUS.post(new LivingSpawnEvent(cow));
        assertEquals(1, cow.field_70714_bg.field_75782_a.size());
        assertTrue(cow.field_70714_bg.field_75782_a.iterator().next().field_75733_a instanceof EntityAIMate);
        assertTrue(cow.field_70715_bh.field_75782_a.isEmpty());
    }

    static class Wrench extends Item implements IToolWrench {}

    @Test
    void stickStepsTheLogAxisOncePerRightClickOnlyOnALogWithTheOffHandEmptyAndAToolModsWrenchToo() {
        BlockPos log = new BlockPos(2, 64, 0), stone = new BlockPos(2, 64, 1);
        world.func_175656_a(log, Blocks.field_150364_r.func_176203_a(1));
        world.func_175656_a(stone, Blocks.field_150348_b.func_176203_a(1));
        EntityPlayer clicker = Example.player(world, 0.5, 64, 0.5);
        clicker.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 1, 0));
        // Log metadata keeps the wood type in the low two bits and the axis in the next two, so
        // from 1 each click adds 4: 5, 9, 13, then 17 wraps to 1. Both hands' events are posted,
        // yet it steps once per click.
        for (int meta : new int[] {5, 9, 13, 1}) {
            Example.rightClick(clicker, log);
            assertEquals(meta, Example.meta(world, log));
        }
        Example.rightClick(clicker, stone);
        assertEquals(1, Example.meta(world, stone));
        // A stick in the off hand blocks rotation, so the log stays at 1.
        clicker.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151055_y, 1, 0));
        Example.rightClick(clicker, log);
        assertEquals(1, Example.meta(world, log));
        // With the off hand cleared, the wrench steps 1 to 5; the left click after it changes
        // nothing.
        clicker.func_184611_a(EnumHand.OFF_HAND, null);
        clicker.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(new Wrench(), 1, 0));
        Example.rightClick(clicker, log);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(clicker, log));
        assertEquals(5, Example.meta(world, log));
    }

    @Test
    void ripeCropDropsItsHarvestLessOneSeedAndReplantsOnARightClickAndUnripeAndClientCropsAreLeftAlone() {
        // The true flag makes a client world, whose ripe crop must stay planted with nothing
        // dropped.
        World client = new World(new WorldProvider(0), true);
        BlockPos ripe = new BlockPos(4, 64, 0), unripe = new BlockPos(5, 64, 0);
        world.func_175656_a(ripe, Blocks.field_150464_aj.func_176203_a(7));
        world.func_175656_a(unripe, Blocks.field_150464_aj.func_176203_a(3));
        client.func_175656_a(ripe, Blocks.field_150464_aj.func_176203_a(7));
        Example.rightClick(player, ripe);
        Example.rightClick(player, unripe);
        Example.rightClick(Example.player(client, 0.5, 64, 0.5), ripe);
        // Drops are the items lying inside the crop's block; the ripe crop is replanted at age 0
        // or 1.
        assertEquals("[1xminecraft:wheat@0, 1xminecraft:wheat_seeds@0]", Example.drops(world, ripe).toString());
        assertTrue(Example.meta(world, ripe) <= 1);
        assertEquals(3, Example.meta(world, unripe));
        assertTrue(Example.drops(world, unripe).isEmpty());
        world.func_175656_a(unripe, Blocks.field_150464_aj.func_176203_a(7));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, unripe));
        assertEquals(7, Example.meta(world, unripe));
        assertEquals(7, Example.meta(client, ripe));
        assertTrue(Example.drops(client, ripe).isEmpty());
    }

    @Test
    void monstersDoNotJoinTheWorldOnLeaves() {
        // A mob at (6.5, 65, -5.5) stands on these leaves, since -5.5 floors to -6; a zombie there
        // is refused, a cow joins, and a zombie at (6.5, 64, -3.5) on grass joins.
        world.func_175656_a(new BlockPos(6, 64, -6), Blocks.field_150362_t.func_176223_P());
        assertFalse(Example.spawn(new EntityZombie(world), 6.5, 65, -5.5));
        assertTrue(Example.spawn(new EntityCow(world), 6.5, 65, -5.5));
        assertTrue(Example.spawn(new EntityZombie(world), 6.5, 64, -3.5));
    }

    @Test
    void eachKeyTogglesOnlyItsOverlay() {
        World flat = Example.flatWorld();
        EntityPlayer viewer = Example.player(flat, 0.5, 64, 0.5);
        assertEquals(0, Example.renderFrame(viewer));
        // Feet at (0, 64, 0): of the nine layers in reach only y 64 has grass below and air above,
        // and the 33-block world covers the 17 x 17 reach.
        Example.pressKey(65);
        // A mark (2 lines) on each of the 17 x 17 grass blocks around the player.
        assertEquals(17 * 17 * 4, Example.renderFrame(viewer));
        // A torch lights the 85 blocks within 6 steps of it to 8 or more.
        flat.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150478_aa.func_176223_P());
        // Torch light starts at 14 and drops one per step; on the player's level the blocks at 8
        // or more form a diamond of 1 + 4 x (1 + ... + 6) = 85, leaving 204 marks, 816 vertices.
        assertEquals((17 * 17 - 85) * 4, Example.renderFrame(viewer));
        Example.pressKey(67);
        // The chunk overlay adds four posts and four edges, 16 vertices; pressing 65 again turns
        // only the marks off.
        assertEquals((17 * 17 - 85) * 4 + 16, Example.renderFrame(viewer));
        Example.pressKey(65);
        assertEquals(16, Example.renderFrame(viewer));
    }
}
