/*
 * Handles the entities command for players: reads an optional range (default 50, allowed 1 to
 * 10000), stores it in TempData, builds the entity manager menu for that range and opens it.
 * Senders that are not players get an error.
 */
package me.jalnenor.entitymanager.commands;

import me.jalnenor.entitymanager.inventories.EntityManagerMenu;
import me.jalnenor.entitymanager.inventories.PlayerMenu;
import me.jalnenor.entitymanager.utils.TempData;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EntityListCommand implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (!(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.RED + "This command must be executed by a player");
            return true;
        }

        Player p = (Player)sender;

        double range = 50;

        if (args.length > 0)
        {
            try
            {
                // Parse failures are swallowed, so "abc" keeps 50 and then passes the range check.
                range = Double.valueOf(args[0]);
            }
            catch (Exception e)
            {
                // unparsable input keeps the default range
            }

            // Checked only when an argument was given; for example 0.5 or 20000 is rejected with a
            // message and nothing is stored.
            if (range < 1 || range > 10000)
            {
                p.sendMessage(ChatColor.RED + "Invalid range specified (must be between 1 and 10000)");
                return true;
            }
        }

        TempData.set(p, "entity_manager_range", range);

        EntityManagerMenu.generateFor(p, range);

        p.openInventory(PlayerMenu.get("entity_manager", p));

        return true;
    }
}
