/*
 * Reads the mod's settings from the Forge configuration file and keeps them in static fields that
 * the rest of the mod reads. configLoad opens the suggested file and loads it. It then fetches
 * each property with a default and a comment and copies its boolean into a field. Last, it saves
 * the file so that missing entries and comments are written back. Until configLoad runs, the flags
 * are false and every OrePickupConfig entry is true, so JustWhatINeededMain.preload calls it
 * before choosing which event handlers to register.
 */
package com.synorio.jwin;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** Loads and holds the config properties. */
public class ConfigHandler {

    //These are the actual values of every config option. Everything else in this file is just to make them.
    public static boolean OrePickupConvertOn, WrenchLogsOn, BedFixOn, AnimalsEatBreedingItemsOn, AntiTreeMobOn,
                          SpawnOverlayOn, ChunkOverlayOn, RightClickHarvestOn, SaveTheOresOn, JWINDebugLogOn, SecretOn;

    /**
     * Null until JustWhatINeededMain.keys assigns them, which happens only on the client when an
     * overlay flag is on; KeyPressHandler uses them and is registered in that same branch.
     */
    public static KeyBinding SpawnOverlayKey, ChunkOverlayKey;


    /**
     * Per-type ore conversion toggles: {Ore, Ingot, Nugget, Gem, Dust, Block} */
    public static boolean[] OrePickupConfig = {true, true, true, true, true, true};

    /**
     * Must run before any handler reads these fields, because preload uses the loaded flags to
     * decide which handlers exist at all.
     */
    public static void configLoad(FMLPreInitializationEvent e) {

        // Properties are looked up by category and key, so renaming a category or key makes Forge
        // create a new entry with its default instead of reading the user's saved value.
        String CATEGORY_GENERAL ="general";
        String CATEGORY_ORES ="Ore Conversion";

        // FML derives the file from the mod, so each mod gets its own file.
        Configuration config = new Configuration(e.getSuggestedConfigurationFile());
        // Loading before the get calls lets values already in the file override the defaults
        // passed below.
        config.load();


        /**OrePickup Config*/


        Property orepickup = config.get(CATEGORY_ORES, "OrePickupEnabled", "true");
        orepickup.setComment("Set to false if you do not want mined items to be converted on pickup.");
        // Only when this is true does preload register PickupHandlers, so the per-type entries
        // below change nothing while it is false.
        OrePickupConvertOn = orepickup.getBoolean(true);

        Property orepickupo = config.get(CATEGORY_ORES, "OreOrePickupEnabled", "true");
        orepickupo.setComment("Set to false if you do not want ore blocks specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        // Indices follow the order documented on OrePickupConfig, and PickupHandlers.oreIsMetal
        // reads them by position: 0 ore, 1 ingot, 2 nugget, 3 gem, 4 dust, 5 block.
        OrePickupConfig[0] = orepickupo.getBoolean(true);

        // Ingots, nuggets and blocks default to false, so out of the box a stack whose only ore
        // name is, say, "ingotIron" passes no prefix test in oreIsMetal and is left alone, while
        // "oreIron" or "dustIron" is converted.
        Property orepickupi = config.get(CATEGORY_ORES, "IngotOrePickupEnabled", "false");
        orepickupi.setComment("Set to false if you do not want ingots specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        OrePickupConfig[1] = orepickupi.getBoolean(false);

        Property orepickupn = config.get(CATEGORY_ORES, "NuggetOrePickupEnabled", "false");
        orepickupn.setComment("Set to false if you do not want nuggets specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        OrePickupConfig[2] = orepickupn.getBoolean(false);

        Property orepickupg = config.get(CATEGORY_ORES, "GemOrePickupEnabled", "true");
        orepickupg.setComment("Set to false if you do not want gems specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        OrePickupConfig[3] = orepickupg.getBoolean(true);

        Property orepickupd = config.get(CATEGORY_ORES, "DustOrePickupEnabled", "true");
        orepickupd.setComment("Set to false if you do not want dusts specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        OrePickupConfig[4] = orepickupd.getBoolean(true);

        Property orepickupb = config.get(CATEGORY_ORES, "BlockOrePickupEnabled", "false");
        orepickupb.setComment("Set to false if you do not want ingot blocks specifically to be converted on pickup. \n" +
                "Irrelevant if OrePickupEnabled is set to false.");
        // The "block" test is a plain prefix match, so any ore name beginning with "block" counts
        // once this is on.
        OrePickupConfig[5] = orepickupb.getBoolean(false);




        /** WrenchLog Config*/
        Property wrenchlog = config.get(CATEGORY_GENERAL, "WrenchLogEnabled", "true");
        wrenchlog.setComment("Set to false if you do not want sticks and wrenches to rotate logs.");
        // Either this flag or RightClickHarvestOn is enough for preload to register UseHandlers.
        WrenchLogsOn = wrenchlog.getBoolean(true);

        /** Bed Fix Config*/
        Property bedfix = config.get(CATEGORY_GENERAL, "BedFixEnabled", "true");
        bedfix.setComment("Set to false if you do not want to use improved sleeping mechanics.");
        // When true, preload calls PlayerHandlers.setupFields before it registers PlayerHandlers.
        BedFixOn = bedfix.getBoolean(true);

        /** Animal Eat Config*/
        Property animaleat = config.get(CATEGORY_GENERAL, "AnimalEatingTweaksEnabled", "true");
        animaleat.setComment("Set to false if you do not want to use animal eating tweaks.");
        AnimalsEatBreedingItemsOn = animaleat.getBoolean(true);

        /** Save The Ores Config*/
        Property savetheores = config.get(CATEGORY_GENERAL, "SaveTheOresEnabled", "false");
        savetheores.setComment("Set to false if you do not want equivalent oreDict entries to be preserved when " +
                "blocks are missing." + "Experimental, unfinished. Advised to leave this option set to \"false\".");
        // Checked both in postload, where it maps existing ores, and in the missing-mappings
        // event, where it remaps or ignores lost entries.
        SaveTheOresOn = savetheores.getBoolean(false);

        /**Block Right Click Harvest Features*/
        Property rclickharv = config.get(CATEGORY_GENERAL, "RightClickHarvestEnabled", "true");
        rclickharv.setComment("Set to false if want to leave vanilla harvest behavior.");
        RightClickHarvestOn = rclickharv.getBoolean(true);

        //Anti Tree Mob Config
        Property antitreemob = config.get(CATEGORY_GENERAL, "AntiTreeMobsEnabled", "true");
        antitreemob.setComment("Set to false if you want mobs to spawn on trees");
        AntiTreeMobOn = antitreemob.getBoolean(true);

        //Chunk Boundary Config
        Property chunk = config.get(CATEGORY_GENERAL, "ChunkBoundariesEnabled", "true");
        chunk.setComment("Set to false if you don't want chunk boundaries to be toggleable in game.");
        // ChunkOverlayOn or SpawnOverlayOn, on the client side only, registers the render and key
        // handlers and creates the key bindings.
        ChunkOverlayOn = chunk.getBoolean(true);

        //Spawn Overlay Config
        Property spawn = config.get(CATEGORY_GENERAL, "SpawnOverlayEnabled", "true");
        spawn.setComment("Set to false if you don't want spawn overlays to be toggleable in game.");
        SpawnOverlayOn = spawn.getBoolean(true);

        //Output Config
        Property logs = config.get(CATEGORY_GENERAL, "JWINDebugLogEnabled", "false");
        logs.setComment("Set to false if you don't want all JWIN output to be written to its own file.");
        // When true, preload opens jwin.log and adds a shutdown hook that closes it.
        JWINDebugLogOn = logs.getBoolean(true);

        //P&P Config
        Property secret = config.get(CATEGORY_GENERAL, "SuperSecret", "false");
        secret.setComment("Set to true to enable super secret features.");
        // In preload this flag only adds one log message.
        SecretOn = secret.getBoolean(false);

        // Saving after every get writes the defaults and comments for entries that were missing,
        // so a first run produces a complete file.
        config.save();


    }


}
