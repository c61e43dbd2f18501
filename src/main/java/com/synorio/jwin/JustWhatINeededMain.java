package com.synorio.jwin;

import com.synorio.jwin.events.AnimalHandlers;
import com.synorio.jwin.events.GUIHandlers;
import com.synorio.jwin.events.KeyPressHandler;
import com.synorio.jwin.events.MissingMappingHandler;
import com.synorio.jwin.events.PickupHandlers;
import com.synorio.jwin.events.PlayerHandlers;
import com.synorio.jwin.events.SpawningHandlers;
import com.synorio.jwin.events.UseHandlers;
import com.synorio.utilities.GreatLog;
import com.synorio.utilities.SaveTheOresMapper;

import java.io.PrintWriter;
import java.util.ArrayList;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/* The main loader for JWIN. Registers and loads the various Event Handlers, and
 * closes the debug log on shutdown.*/

@Mod(modid = "jwin", name = "Just What I Needed", version="univ_compat_filler",
        acceptableRemoteVersions="*", acceptedMinecraftVersions = "[1.9.4]")
public class JustWhatINeededMain
{
    //Output Objects
    public static PrintWriter writer; //For output to own file
    public static Logger logger; //For the Console


    //Initialize the Shutdown thread
    protected static Thread shutdown = new Thread(){
        @Override
        public void run(){
            // writer is null when the debug log is off or failed to open. Closing flushes whatever
            // the PrintWriter still holds.
            if(writer != null){
                writer.close();
            }
        }
    };

    public static ArrayList<String> OrePickupBlacklist;

    /**
     * Prepares up all the event handlers, instances of handled objects,
     * and the thread for shutdown.
     */
    @Mod.EventHandler
    public void preload(FMLPreInitializationEvent e){
        //Sets up the console for JWIN output
        logger = LogManager.getLogger("JWIN");
        logger.log(Level.INFO, "Just What I Needed Loaded");

        //Loads user set config options.
        ConfigHandler.configLoad(e);


        //Sets up the connection to the JWIN output file
        if(ConfigHandler.JWINDebugLogOn) {
            try{
                // A relative path, so the file lands in the working directory, and an existing
                // jwin.log is truncated.
                writer = new PrintWriter("jwin.log", "UTF-8");
                // The hook is added only after the file opened, and preload runs once, so the same
                // thread is never registered twice.
                Runtime.getRuntime().addShutdownHook(shutdown);
                logger.warn("Debug Log enabled, all output can be found in jwin.log in your minecraft directory.");
            }
            catch (Exception ex){
                // A failure to open the log is reported and loading continues without the file.
                logger.warn(ex.getMessage());
            }
        }
        else{logger.warn("Debug Log disabled.");}

        //Register Eventhandlers according to the options set in the config

        if(ConfigHandler.OrePickupConvertOn) {
            MinecraftForge.EVENT_BUS.register(new PickupHandlers());
        }
        // The overlay rendering and key bindings are client-only, so none of them are set up on a
        // dedicated server.
        if((ConfigHandler.SpawnOverlayOn || ConfigHandler.ChunkOverlayOn) && e.getSide() == Side.CLIENT) {
            //Initializes the rendering handler
            MinecraftForge.EVENT_BUS.register(new GUIHandlers());

            //Initializes the key handler and the keys
            MinecraftForge.EVENT_BUS.register(new KeyPressHandler());
            // This must come before any key event arrives, since KeyPressHandler reads the
            // bindings without a null check.
            keys();
        }

        // One handler serves both features, so it is registered if either one is on.
        if(ConfigHandler.WrenchLogsOn || ConfigHandler.RightClickHarvestOn) {
            //Initializes the event interception
            MinecraftForge.EVENT_BUS.register(new UseHandlers());
        }
        if(ConfigHandler.BedFixOn) {
            PlayerHandlers.setupFields();
            MinecraftForge.EVENT_BUS.register(new PlayerHandlers());
        }

        if(ConfigHandler.AntiTreeMobOn) {MinecraftForge.EVENT_BUS.register(new SpawningHandlers());}

        if(ConfigHandler.AnimalsEatBreedingItemsOn) {MinecraftForge.EVENT_BUS.register(new AnimalHandlers());}

        if (ConfigHandler.SecretOn){
            GreatLog.info("Doing some more work on P&P, will have a new build released within a month after BTM16 2.0.");
        }

    }
    @Mod.EventHandler
    public void postload(FMLPostInitializationEvent e) {
        // Post-init runs after every mod has registered its content, so existing ores can be
        // mapped from a full registry.
        if(ConfigHandler.SaveTheOresOn){
            SaveTheOresMapper.mapExistingOres();
        }
    }

    public static void keys(){
        // These are only default keys, and players can rebind them in the controls menu.
        ConfigHandler.SpawnOverlayKey = new KeyBinding("key.spawn_overlay", 65, "key.categories.jwin");
        ConfigHandler.ChunkOverlayKey = new KeyBinding("key.chunk_overlay", 67, "key.categories.jwin");

        ClientRegistry.registerKeyBinding(ConfigHandler.SpawnOverlayKey);
        ClientRegistry.registerKeyBinding(ConfigHandler.ChunkOverlayKey);
    }

    /**
     * Fired when a saved world refers to blocks or items that are no longer registered. Nothing is
     * done unless Save the Ores is on.
     */
    @Mod.EventHandler
    public void saveTheOres(FMLMissingMappingsEvent e){
        GreatLog.info("Checking if Save the Ores is enabled...");
        if(ConfigHandler.SaveTheOresOn){
            GreatLog.info("Launching Save the Ores.");
            MissingMappingHandler.saveTheOres(e);
        }
    }
}
