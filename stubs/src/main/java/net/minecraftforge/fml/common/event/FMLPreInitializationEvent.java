// Stand-in for FML's pre-init event: the side the game runs on and the mod's config file.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final Side side;
    private final File suggestedConfigurationFile;

    public FMLPreInitializationEvent(Side side, File suggestedConfigurationFile) {
        this.side = side;
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public Side getSide() { return side; }
    public File getSuggestedConfigurationFile() { return suggestedConfigurationFile; }
}
