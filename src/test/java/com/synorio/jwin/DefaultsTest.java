package com.synorio.jwin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import game.Example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One launch of the mod with no config file, so the first launch writes it with every default. */
class DefaultsTest {
    static final File CONFIG = new File("defaults/jwin.cfg");

    @BeforeAll
    static void launch() throws Exception {
        CONFIG.delete();
        Example.load(Side.CLIENT, CONFIG.getParentFile());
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
}
