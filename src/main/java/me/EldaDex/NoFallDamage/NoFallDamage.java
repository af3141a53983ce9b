package me.EldaDex.NoFallDamage;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class NoFallDamage extends JavaPlugin implements Listener
{

    /**
     * Called on plugin enable
     */
    @Override
    public void onEnable()
    {
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getConsoleSender().sendMessage("§bNoFallDamage: §aEnable");
    }

    /**
     * Called on plugin disable
     */
    @Override
    public void onDisable()
    {
        Bukkit.getConsoleSender().sendMessage("§bNoFallDamage: §cDisabled");
    }

    /**
     * Event handler for when an entity is about to take damage;
     * fall damage to players in the configured worlds is cancelled
     * according to the NoFallDamage setting
     *
     * @param e The event
     */
    @EventHandler
    public void FallDamage(EntityDamageEvent e)
    {
        // Both settings are read on every damage event, so changes from on, off or reload take
        // effect without a restart.
        boolean FallDamage = getConfig().getBoolean("NoFallDamage");
        List worlds = getConfig().getList("Worlds");

        if (e.getEntity() instanceof Player)
        {
            if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL))
            {
                // World names must match the configured list exactly, including case.
                if (worlds.contains(e.getEntity().getWorld().getName()))
                {
                    // When NoFallDamage is false, this sets the event back to not cancelled, even
                    // if an earlier handler cancelled it.
                    e.setCancelled(FallDamage);
                }
            }
        }
    }

    /**
     * When a user attempts to run a command
     *
     * @param sender the source of the command
     * @param cmd the command that was run
     * @param label the command's label
     * @param args the command's arguments
     * @return always true
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (cmd.getName().equalsIgnoreCase("NoFallDamage"))
        {
            switch (args.length)
            {
                case 0:
                    sender.sendMessage("§c/nfd help : More info for admins only.");
                    break;
                // Callers without nfd.admin, unknown subcommands and calls with two or more
                // arguments get no reply.
                case 1:
                    if (sender.hasPermission("nfd.admin"))
                    {
                        // Subcommands are case-sensitive, unlike the command name.
                        switch (args[0])
                        {
                            case "help":
                                sender.sendMessage("§c/nfd on : Desactivate fall damage.");
                                sender.sendMessage("§c/nfd off : Activate fall damage.");
                                sender.sendMessage("§c/nfd reload : Reload config.");
                                break;
                            case "on":
                                getConfig().set("NoFallDamage", true);
                                // Saving right away keeps the new value if a later reload rereads
                                // the file.
                                saveConfig();
                                sender.sendMessage("§aFall Damage Desactivated.");
                                break;
                            case "off":
                                getConfig().set("NoFallDamage", false);
                                saveConfig();
                                sender.sendMessage("§cFall Damage Activated.");
                                break;
                            case "reload":
                                reloadConfig();
                                sender.sendMessage("§aConfig reloaded.");
                                break;
                        }
                    }
            }
        }
        // Returning true means Bukkit never shows the command's usage text.
        return true;
    }
}
