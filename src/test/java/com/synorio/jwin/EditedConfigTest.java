/*
 * Launches the mod once with a hand-written config and a Save the Ores file from an earlier
 * launch, then checks that pickup conversion, tree spawning, harvesting, the chunk overlay, ore
 * remapping and the debug log follow the edited values. Both files are written and the current
 * ores registered before the load, since the merge is already done once the load returns. The mod
 * object is kept so a later test can fire the missing-mappings event at its handler.
 */
package com.synorio.jwin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.synorio.utilities.SaveTheOresMapper;
import com.synorio.utilities.objects.OreMapping;

import game.Example;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent.MissingMapping;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One launch of the mod with a config file a user edited, and a list Save the Ores saved before. */
class EditedConfigTest {
    static Object mod;
    static World world;
    static EntityPlayer player;

    @BeforeAll
    static void launch() throws Exception {
        File config = new File("edited/jwin.cfg");
        config.getParentFile().mkdirs();
        // Ore conversion off and block conversion on, anti-tree mobs and chunk boundaries off, a
        // non-boolean harvest value, Save the Ores and the debug log on, and an extra SuperSecret
        // key.
        Files.write(config.toPath(), ("[Ore Conversion]\nOreOrePickupEnabled = false\nBlockOrePickupEnabled = true\n[general]\n"
                + "AntiTreeMobsEnabled = false\nChunkBoundariesEnabled = false\nRightClickHarvestEnabled = maybe\n"
                + "SaveTheOresEnabled = true\nJWINDebugLogEnabled = true\nSuperSecret = true\n").getBytes(StandardCharsets.UTF_8));
        HashMap<String, List<OreMapping>> saved = new HashMap<String, List<OreMapping>>();
        saved.put("oreCopper", new ArrayList<OreMapping>(Arrays.asList(saved("oldmod", "oreCopper"))));
        saved.put("oreTin", new ArrayList<OreMapping>(Arrays.asList(saved("tinmod", "oreTin"))));
        // The serialized map goes to saveTheOres.jwin.dat in the working directory, holding one
        // oldmod entry under oreCopper and one tinmod entry under oreTin.
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("saveTheOres.jwin.dat"));
        out.writeObject(saved);
        out.close();
        // Only copper ore and block are registered this time, coppermod first; nothing is
        // registered under oreTin.
        for (String mod : new String[] {"coppermod", "metalmod"}) {
            Example.registerOre(mod, "copper_ore", "oreCopper");
            Example.registerOre(mod, "copper_block", "blockCopper");
        }
        mod = Example.load(Side.CLIENT, config.getParentFile());
        world = Example.flatWorld();
        player = Example.player(world, 0.5, 64, 0.5);
    }

    /** What an earlier launch saved for a mod's ore item, now gone. */
    static OreMapping saved(String modId, String ore) {
        // The item gets a registry name but is never registered, so nothing in this launch answers
        // to modId:ore.
        OreMapping mapping = new OreMapping(new ItemStack(new Item().setRegistryName(modId, "ore"), 1, 0));
        mapping.ore = ore;
        return mapping;
    }

    static String pickUp(String name) {
        return Example.pickUp(player, new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)), 3, 0)).toString();
    }

    @Test
    void pickupFollowsTheEditedPrefixes() {
        // Block conversion on turns metalmod's block into coppermod's; ore conversion off leaves
        // metalmod's ore unchanged.
        assertEquals("3xcoppermod:copper_block@0", pickUp("metalmod:copper_block"));
        assertEquals("3xmetalmod:copper_ore@0", pickUp("metalmod:copper_ore"));
    }

    @Test
    void editedValuesSwitchHandlersAndANonBooleanFallsBackToItsDefault() {
        world.func_175656_a(new BlockPos(6, 64, -6), Blocks.field_150362_t.func_176223_P());
        // Anti-tree mobs off lets the zombie join on leaves; maybe falls back to the harvest
        // default, so the crop is replanted; key 67 flips the toggle, but chunk boundaries off
        // draws nothing.
        assertTrue(Example.spawn(new EntityZombie(world), 6.5, 65, -5.5));
        BlockPos crop = new BlockPos(4, 64, 0);
        world.func_175656_a(crop, Blocks.field_150464_aj.func_176203_a(7));
        Example.rightClick(player, crop);
        assertTrue(Example.meta(world, crop) <= 1);
        Example.pressKey(67);
        assertEquals(0, Example.renderFrame(player));
    }

    @Test
    void saveTheOresMergesASavedListOfAnotherSizeAndRemapsWhatIsGoneOrIgnoresIt() throws Exception {
        // The saved oldmod entry plus the two registered copper ores make 3.
        assertEquals(3, SaveTheOresMapper.map.get("oreCopper").size());
        List<MissingMapping> missing = Arrays.asList(new MissingMapping(GameRegistry.Type.BLOCK, new ResourceLocation("oldmod:ore")),
                new MissingMapping(GameRegistry.Type.ITEM, new ResourceLocation("oldmod:ore")),
                new MissingMapping(GameRegistry.Type.ITEM, new ResourceLocation("tinmod:ore")),
                new MissingMapping(GameRegistry.Type.ITEM, new ResourceLocation("nomod:ore")));
        // Oldmod's block and item map to coppermod's copper ore, the first current entry under
        // oreCopper; tinmod's is ignored as nothing current has its ore name, nomod's as it was
        // never saved.
        Example.fire(mod, new FMLMissingMappingsEvent(missing));
        assertEquals(Block.func_149684_b("coppermod:copper_ore"), missing.get(0).getTarget());
        assertEquals(Item.field_150901_e.func_82594_a(new ResourceLocation("coppermod:copper_ore")), missing.get(1).getTarget());
        assertEquals(FMLMissingMappingsEvent.Action.IGNORE, missing.get(2).getAction());
        assertEquals(FMLMissingMappingsEvent.Action.IGNORE, missing.get(3).getAction());
    }

    @Test
    void debugLogHoldsTheModsLinesWithTheSecretNoticeAndIsClosedAtExit() throws Exception {
        // The removal returns true only if the hook was registered, and stops it running again at
        // exit; running it here closes the log so it can be read whole.
        assertTrue(Runtime.getRuntime().removeShutdownHook(JustWhatINeededMain.shutdown));
        JustWhatINeededMain.shutdown.run();
        String log = new String(Files.readAllBytes(Paths.get("jwin.log")), StandardCharsets.UTF_8);
        assertTrue(log.startsWith("Doing some more work on P&P") && log.contains("\nSaved the Ores.\n"));
    }
}
