// The game's stand-in: loads the mod as FML does, then plays one short scene through the stand-ins.
package game;

import com.synorio.jwin.JustWhatINeededMain;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLMissingMappingsEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

public class Example {
    public static void main(String[] args) throws Exception {
        // A game whose mods change between launches: the second copper ore is gone once Save the
        // Ores has written its file.
        boolean secondModPresent = !new File("saveTheOres.jwin.dat").exists();
        registerOre("coppermod", "copper_ore", "oreCopper");
        if (secondModPresent) {
            registerOre("metalmod", "copper_ore", "oreCopper");
        }
        Object mod = load(Side.CLIENT, new File("config"));
        if (!secondModPresent) {
            List<FMLMissingMappingsEvent.MissingMapping> missing = new ArrayList<FMLMissingMappingsEvent.MissingMapping>();
            missing.add(new FMLMissingMappingsEvent.MissingMapping(GameRegistry.Type.BLOCK, new ResourceLocation("metalmod", "copper_ore")));
            missing.add(new FMLMissingMappingsEvent.MissingMapping(GameRegistry.Type.ITEM, new ResourceLocation("metalmod", "copper_ore")));
            fire(mod, new FMLMissingMappingsEvent(missing));
            for (FMLMissingMappingsEvent.MissingMapping m : missing) {
                Object target = m.getTarget();
                say("world names the missing " + m.type + " " + m.name + ": " + m.getAction() + (target == null ? ""
                        : " to " + (target instanceof Block ? ((Block) target).getRegistryName() : ((Item) target).getRegistryName())));
            }
        }

        World world = flatWorld();
        EntityPlayer player = player(world, 0.5, 64, 0.5);

        List<ItemStack> copper = OreDictionary.getOres("oreCopper");
        ItemStack ore = new ItemStack(copper.get(copper.size() - 1).func_77973_b(), 3, 0);
        say("picked up " + ore + ", got " + pickUp(player, ore));

        BlockPos log = new BlockPos(2, 64, 0);
        world.func_175656_a(log, Blocks.field_150364_r.func_176203_a(1));
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151055_y, 1, 0));
        rightClick(player, log);
        say("log clicked with a stick: metadata 1 -> " + meta(world, log));

        for (int age : new int[] {7, 3}) {
            BlockPos crop = new BlockPos(age - 3, 64, 2);
            world.func_175656_a(crop, Blocks.field_150464_aj.func_176203_a(age));
            rightClick(player, crop);
            say("crop of age " + age + " clicked: age now " + meta(world, crop) + ", dropped " + drops(world, crop));
        }

        World night = flatWorld();
        night.func_72877_b(18000);
        EntityPlayer sleeper = player(night, 1.5, 64, 0.5);
        BlockPos bed = new BlockPos(0, 64, 0);
        night.func_175656_a(bed, Blocks.field_150324_C.func_176203_a(1));
        say("bed at night, no mob near: " + sleep(sleeper, bed) + ", sleeping " + sleeper.func_70608_bn() + ", at "
                + sleeper.field_70165_t + " " + sleeper.field_70163_u + " " + sleeper.field_70161_v + ", bed location " + sleeper.field_71081_bT
                + ", render offset " + sleeper.field_71079_bU + " " + sleeper.field_71089_bV + ", all players asleep " + night.func_73056_e());
        say("bed beside a ledge, a zombie below sees the player on it: " + sleep(player(night, 0.5, 65, 12.5), ledgeWithZombieBelow(night)));

        world.func_175656_a(new BlockPos(6, 64, -6), Blocks.field_150362_t.func_176223_P());
        say("zombie joins on leaves: " + spawn(new EntityZombie(world), 6.5, 65, -5.5) + ", on grass: " + spawn(new EntityZombie(world), 6.5, 64, -3.5));

        EntityCow cow = new EntityCow(world);
        spawn(cow, -4.5, 64, -4.5);
        EntityItem wheat = new EntityItem(world, -3.5, 64, -4.5, new ItemStack(Items.field_151015_O, 2, 0));
        world.func_72838_d(wheat);
        say("cow beside 2 wheat, after " + tickUntilInLove(cow, 1000) + " ticks: in love " + cow.func_70880_s() + ", wheat left " + wheat.func_92059_d().field_77994_a);

        world.func_175656_a(new BlockPos(-6, 64, 6), Blocks.field_150478_aa.func_176223_P());
        pressKey(65);
        int spawnMarks = renderFrame(player);
        say("spawn overlay key pressed, one frame draws " + spawnMarks / 4 + " spawn marks");
        pressKey(67);
        say("chunk overlay key pressed, one frame draws " + (renderFrame(player) - spawnMarks) / 2 + " chunk border lines beside them");
    }

    // Constructs the mod and calls its pre-init and post-init handlers, as FML does.
    public static Object load(Side side, File configDir) throws Exception {
        Class<?> cls = JustWhatINeededMain.class;
        Object mod = cls.newInstance();
        // Only pre-init and post-init are fired; FML also fires FMLInitializationEvent between
        // them, so a handler for that event never runs through this method.
        fire(mod, new FMLPreInitializationEvent(side, new File(configDir, cls.getAnnotation(Mod.class).modid() + ".cfg")));
        fire(mod, new FMLPostInitializationEvent());
        return mod;
    }

    // Calls each of the mod's @Mod.EventHandler methods that takes this event.
    public static void fire(Object mod, Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    // Registers a mod's ore block and its item under one name, and the item under the ore name.
    public static void registerOre(String modId, String name, String oreName) {
        GameRegistry.register(new Block(Material.field_151576_e).setRegistryName(modId, name));
        OreDictionary.registerOre(oreName, new ItemStack(GameRegistry.register(new Item().setRegistryName(modId, name)), 1, 0));
    }

    // An overworld of grass at y 63, 33 blocks square around the origin.
    public static World flatWorld() {
        // The game's World is abstract and built from a save handler, world info, provider and
        // profiler; here one is made directly from a provider of dimension 0 and a remote flag.
        World world = new World(new WorldProvider(0), false);
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150349_c.func_176223_P());
            }
        }
        return world;
    }

    public static EntityPlayer player(World world, double x, double y, double z) {
        EntityPlayer player = new EntityPlayer(world);
        spawn(player, x, y, z);
        return player;
    }

    // Places the entity and has it join its world; false when the join was refused.
    public static boolean spawn(Entity entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        return entity.field_70170_p.func_72838_d(entity);
    }

    // A ledge at (0, 64, 12), a bed beside it, and a zombie below that sees a player on the ledge and cannot climb.
    public static BlockPos ledgeWithZombieBelow(World world) {
        world.func_175656_a(new BlockPos(0, 64, 12), Blocks.field_150348_b.func_176223_P());
        BlockPos bed = new BlockPos(1, 64, 12);
        world.func_175656_a(bed, Blocks.field_150324_C.func_176203_a(1));
        spawn(new EntityZombie(world), 4.5, 64, 12.5);
        return bed;
    }

    // Posts the animal's update events until it is in love; returns how many it took.
    public static int tickUntilInLove(EntityAnimal animal, int maxTicks) {
        int ticks = 0;
        while (!animal.func_70880_s() && ticks < maxTicks) {
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(animal));
            ticks++;
        }
        return ticks;
    }

    // A right click on a block: the interact event for the main hand, then for the off hand.
    public static void rightClick(EntityPlayer player, BlockPos pos) {
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.OFF_HAND, pos));
    }

    // The player picks up a stack lying at their feet; returns the stack they get.
    public static ItemStack pickUp(EntityPlayer player, ItemStack stack) {
        EntityItem item = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
        MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item));
        return item.func_92059_d();
    }

    // The stacks lying in the block at pos.
    public static List<String> drops(World world, BlockPos pos) {
        List<String> drops = new ArrayList<String>();
        for (EntityItem drop : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(),
                pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1))) {
            drops.add(drop.func_92059_d().toString());
        }
        return drops;
    }

    public static EntityPlayer.SleepResult sleep(EntityPlayer player, BlockPos bed) {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, bed);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResultStatus();
    }

    public static void pressKey(int keyCode) {
        KeyBinding.func_74507_a(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    // Renders one frame from the player's eyes and returns how many vertices the overlays drew.
    public static int renderFrame(EntityPlayer player) {
        Minecraft.func_71410_x().field_71439_g = player;
        Minecraft.func_71410_x().field_71441_e = player.field_70170_p;
        // The game's event also carries the render context; here only partial ticks of 1.0 are
        // passed, so the overlay's interpolated camera equals the player's current position.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
        return Tessellator.func_178181_a().func_178180_c().func_178989_h();
    }

    public static int meta(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos));
    }

    private static void say(String line) {
        System.out.println("[game] " + line);
    }
}
