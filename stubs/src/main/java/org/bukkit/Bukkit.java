/** Stand-in for the Bukkit server and its console. */
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit
{
    private static Listener listener;

    public static CommandSender getConsoleSender()
    {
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
}
