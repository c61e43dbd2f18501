// Stand-in for Minecraft's World: block states by position, entities, time of day and block light.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
    private final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private long worldTime;
    private boolean allPlayersSleeping;

    public World(WorldProvider provider, boolean client) {
        field_73011_w = provider;
        field_72995_K = client;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        states.put(pos, state);
        return true;
    }

    public boolean func_72838_d(Entity entity) {
        // Any cancelled join keeps the entity out here, where Minecraft still spawns a player.
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) { return false; }
        loadedEntityList.add(entity);
        return true;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : loadedEntityList) {
            // Only the entity's position point must lie in the box here; Minecraft tests
            // bounding-box overlap.
            if (cls.isInstance(entity)
                    && entity.field_70165_t >= box.field_72340_a && entity.field_70165_t <= box.field_72336_d
                    && entity.field_70163_u >= box.field_72338_b && entity.field_70163_u <= box.field_72337_e
                    && entity.field_70161_v >= box.field_72339_c && entity.field_70161_v <= box.field_72334_f) {
                found.add(cls.cast(entity));
            }
        }
        return found;
    }

    // No solid block on the line between the two points: what sight and reach rest on here.
    public boolean isLineClear(double x1, double y1, double z1, double x2, double y2, double z2) {
        int steps = (int) Math.ceil(Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1)) * 10);
        for (double i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : i / steps;
            BlockPos pos = new BlockPos((int) Math.floor(x1 + (x2 - x1) * t), (int) Math.floor(y1 + (y2 - y1) * t), (int) Math.floor(z1 + (z2 - z1) * t));
            if (func_180495_p(pos).func_185904_a().func_76220_a()) { return false; }
        }
        return true;
    }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        int light = 0;
        // Light type and blocking are ignored: each stored block's light minus its taxicab
        // distance.
        for (Map.Entry<BlockPos, IBlockState> entry : states.entrySet()) {
            BlockPos source = entry.getKey();
            int distance = Math.abs(source.func_177958_n() - pos.func_177958_n())
                    + Math.abs(source.func_177956_o() - pos.func_177956_o()) + Math.abs(source.func_177952_p() - pos.func_177952_p());
            light = Math.max(light, entry.getValue().func_177230_c().func_149750_m(entry.getValue()) - distance);
        }
        return light;
    }

    public void func_72877_b(long time) { worldTime = time; }
    public boolean func_72935_r() { return worldTime % 24000 < 12000; }

    public void func_72854_c() {
        allPlayersSleeping = false;
        for (Entity entity : loadedEntityList) {
            if (entity instanceof EntityPlayer && !(allPlayersSleeping = ((EntityPlayer) entity).func_70608_bn())) { return; }
        }
    }

    /**
     * Minecraft also requires each sleeper to be fully asleep; here the flag alone decides.
     */
    public boolean func_73056_e() { return allPlayersSleeping; }
}
