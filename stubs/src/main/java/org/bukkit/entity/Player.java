/** Stand-in for Bukkit's player. */
package org.bukkit.entity;

import org.bukkit.World;

public record Player(String world)
{
    public World getWorld()
    {
        return () -> world;
    }
}
