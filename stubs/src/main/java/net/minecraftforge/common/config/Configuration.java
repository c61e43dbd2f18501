// Stand-in for Forge's Configuration: a config file kept by ini4j, one [section] per category.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.ini4j.Ini;

public class Configuration {
    private final File file;
    private final Ini ini = new Ini();

    public Configuration(File file) { this.file = file; }

    public void load() {
        try {
            if (file.exists()) { ini.load(file); }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public Property get(String category, String key, String defaultValue) {
        if (ini.get(category, key) == null) {
            ini.put(category, key, defaultValue);
        }
        return new Property(ini.get(category), key);
    }

    public void save() {
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            // Writes ini4j's [section] key=value form, not Forge's own config layout.
            ini.store(file);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
