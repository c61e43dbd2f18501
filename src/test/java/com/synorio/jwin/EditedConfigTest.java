package com.synorio.jwin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import game.Example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** One launch of the mod with a config file a user edited. */
class EditedConfigTest {
    static World world;
    static EntityPlayer player;

    @BeforeAll
    static void launch() throws Exception {
        File config = new File("edited/jwin.cfg");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("[Ore Conversion]\nOreOrePickupEnabled = false\nBlockOrePickupEnabled = true\n")
                .getBytes(StandardCharsets.UTF_8));
        for (String mod : new String[] {"coppermod", "metalmod"}) {
            Example.registerOre(mod, "copper_ore", "oreCopper");
            Example.registerOre(mod, "copper_block", "blockCopper");
        }
        Example.load(Side.CLIENT, config.getParentFile());
        world = Example.flatWorld();
        player = Example.player(world, 0.5, 64, 0.5);
    }

    static String pickUp(String name) {
        return Example.pickUp(player, new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(name)), 3, 0)).toString();
    }

    @Test
    void pickupFollowsTheEditedPrefixes() {
        assertEquals("3xcoppermod:copper_block@0", pickUp("metalmod:copper_block"));
        assertEquals("3xmetalmod:copper_ore@0", pickUp("metalmod:copper_ore"));
    }
}
