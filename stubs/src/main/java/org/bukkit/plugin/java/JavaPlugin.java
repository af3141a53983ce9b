/** Stand-in for Bukkit's plugin base class. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
    public File dataFolder;
    private YamlConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public Bukkit getServer()
    {
        return new Bukkit();
    }

    public YamlConfiguration getConfig()
    {
        if (config == null)
        {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig()
    {
        File file = new File(dataFolder, "config.yml");
        config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
        config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
    }

    public void saveDefaultConfig()
    {
        // Writes the config held in memory, unlike Bukkit, which copies the bundled config.yml
        // file as it is.
        if (!new File(dataFolder, "config.yml").exists())
        {
            saveConfig();
        }
    }

    public void saveConfig()
    {
        dataFolder.mkdirs();
        try
        {
            getConfig().save(new File(dataFolder, "config.yml"));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
