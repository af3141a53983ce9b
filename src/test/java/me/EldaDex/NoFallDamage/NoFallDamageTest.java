/*
 * Runs the plugin named in plugin.yml through the stub server's console loop and compares its
 * whole printed output with the expected text for damage events and commands, enable and disable
 * banners included.
 */
package me.EldaDex.NoFallDamage;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NoFallDamageTest
{
    /**
     * Feeds the lines to the stub server as console input, one per line, and captures everything
     * it prints until input runs out and the plugin is disabled.
     */
    private String run(String... lines) throws Exception
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.main(new String[0]);
        return out.toString(UTF_8);
    }

    @Test
    public void fallDamage() throws Exception
    {
        // After nfd off, fall damage is taken; after nfd on, only FALL in the world named world is
        // cancelled, while FALL in nether and LAVA stay taken.
        assertEquals("§bNoFallDamage: §aEnable\n§cFall Damage Activated.\nDamage taken\n§aFall Damage Desactivated.\nDamage cancelled\nDamage taken\nDamage taken\n§bNoFallDamage: §cDisabled\n", run("nfd off", "damage FALL world", "nfd on", "damage FALL world", "damage FALL nether", "damage LAVA world"));
    }

    @Test
    public void commands() throws Exception
    {
        // The slash-prefixed line is sent by a sender that has no permissions, and the four inputs
        // yield only two messages between the banners.
        assertEquals("§bNoFallDamage: §aEnable\n§c/nfd help : More info for admins only.\n§aConfig reloaded.\n§bNoFallDamage: §cDisabled\n", run("/nfd on", "nfd HELP", "nfd", "nfd reload"));
    }
}
