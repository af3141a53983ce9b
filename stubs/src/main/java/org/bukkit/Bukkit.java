/** Stand-in for the Bukkit server and its console. */
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Scanner;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
    private static Listener listener;

    public static CommandSender getConsoleSender()
    {
        // A new sender that grants every permission is built on each call, unlike Bukkit, which
        // returns its one console sender.
        return name -> true;
    }

    public Bukkit getPluginManager()
    {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        Bukkit.listener = listener;
    }

    public static void main(String[] args) throws Exception
    {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.dataFolder = new File("plugins", yml.getString("name"));
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
        {
            String[] words = in.nextLine().split(" ");
            if (words[0].equals("damage"))
            {
                EntityDamageEvent event = new EntityDamageEvent(new Player(words[2]), EntityDamageEvent.DamageCause.valueOf(words[1]));
                for (var method : listener.getClass().getMethods())
                {
                    if (method.isAnnotationPresent(EventHandler.class))
                    {
                        // Every annotated method gets the event whatever its parameter type,
                        // unlike Bukkit, which dispatches by the handler's event class.
                        method.invoke(listener, event);
                    }
                }
                System.out.println(event.isCancelled() ? "Damage cancelled" : "Damage taken");
                continue;
            }
            boolean player = words[0].startsWith("/");
            String label = words[0].substring(player ? 1 : 0);
            CommandSender sender = player ? name -> false : getConsoleSender();
            for (String name : yml.getConfigurationSection("commands").getKeys(false))
            {
                if (name.equalsIgnoreCase(label) || yml.getStringList("commands." + name + ".aliases").contains(label))
                {
                    plugin.onCommand(sender, () -> name, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
        plugin.onDisable();
    }
}
