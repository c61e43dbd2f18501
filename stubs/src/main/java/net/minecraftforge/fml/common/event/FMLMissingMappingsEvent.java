// Stand-in for FML's missing mappings event: the blocks and items a world names that are gone.
package net.minecraftforge.fml.common.event;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class FMLMissingMappingsEvent {
    public enum Action { DEFAULT, IGNORE, REMAP }

    private final List<MissingMapping> missing;

    public FMLMissingMappingsEvent(List<MissingMapping> missing) { this.missing = missing; }
    public List<MissingMapping> getAll() { return missing; }

    public static class MissingMapping {
        public final GameRegistry.Type type;
        public final ResourceLocation resourceLocation;
        public final String name;
        private Action action = Action.DEFAULT;
        private Object target;

        public MissingMapping(GameRegistry.Type type, ResourceLocation resourceLocation) {
            this.type = type;
            this.resourceLocation = resourceLocation;
            this.name = resourceLocation.toString();
        }

        public void ignore() { action = Action.IGNORE; }

        /**
         * Unlike FML, which rejects remapping to a block unless the mapping's type is BLOCK, this
         * stub accepts any type.
         */
        public void remap(Block target) {
            action = Action.REMAP;
            this.target = target;
        }

        public void remap(Item target) {
            action = Action.REMAP;
            this.target = target;
        }

        public Action getAction() { return action; }
        public Object getTarget() { return target; }
    }
}
