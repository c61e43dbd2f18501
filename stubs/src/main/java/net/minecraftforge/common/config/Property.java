// Stand-in for Forge's Property: one key of a Configuration section.
package net.minecraftforge.common.config;

import org.ini4j.Profile;

public class Property {
    private final Profile.Section section;
    private final String key;

    Property(Profile.Section section, String key) {
        this.section = section;
        this.key = key;
    }

    public void setComment(String comment) { section.putComment(key, comment); }

    /**
     * Reads the ini section on each call; Forge's Property keeps its own value.
     */
    public boolean getBoolean(boolean defaultValue) {
        String value = section.get(key);
        if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)) { return Boolean.parseBoolean(value); }
        return defaultValue;
    }
}
