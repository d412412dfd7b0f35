// Stand-in for the Bukkit API: a plugin's settings, as read from YAML.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(Map<String, Object> values) {
        this.values = values;
    }

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public FileConfiguration options() {
        return this;
    }

    /** Nothing saves the settings here, so this changes nothing. */
    public FileConfiguration copyDefaults(boolean value) {
        return this;
    }
}
