// Stand-in for the Bukkit API: a plugin loaded from plugin.yml, its files under plugins/<name>.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private String name;
    private FileConfiguration config;

    /** Creates the class that plugin.yml names as main, with the commands that it declares. */
    public static JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) command, new Command());
        }
        return plugin;
    }

    public File getDataFolder() {
        return new File("plugins", name);
    }

    /**
     * Matches names exactly as declared, whereas Bukkit lowercases the name and also finds
     * aliases.
     */
    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        File file = new File(getDataFolder(), "config.yml");
        Map<String, Object> values = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                // An empty config.yml loads as null here and putAll throws, whereas Bukkit reads
                // it as holding no settings.
                values.putAll(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        config = new FileConfiguration(values);
    }

    public void saveDefaultConfig() {
        File file = new File(getDataFolder(), "config.yml");
        if (file.exists()) {
            return;
        }
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            getDataFolder().mkdirs();
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
