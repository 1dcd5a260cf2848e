/*
 * Handles the em command: finds the entity the player is looking at, stores it as the selected
 * SimpleEntity in TempData, sets the stored entity list to null and opens the
 * entity_manager_properties menu. Senders that are not players, and players looking at nothing,
 * get an error and nothing is stored.
 */
package me.jalnenor.entitymanager.commands;

import me.jalnenor.entitymanager.entities.SimpleEntity;
import me.jalnenor.entitymanager.inventories.PlayerMenu;
import me.jalnenor.entitymanager.utils.PlayerUtils;
import me.jalnenor.entitymanager.utils.TempData;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class ManageEntityCommand implements CommandExecutor
{
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if (!(sender instanceof Player))
        {
            sender.sendMessage(ChatColor.RED + "This command must be executed by a player");
            return true;
        }

        Player p = (Player)sender;

        Entity lookedAt = PlayerUtils.getLookedAtEntity(p);

        if (lookedAt == null)
        {
            p.sendMessage(ChatColor.RED + "You must look at an entity to use the entity manager");
            return true;
        }

        // Both TempData keys are set before PlayerMenu.get runs for this player.
        TempData.set(p, "entity_manager_selected", new SimpleEntity(lookedAt));
        TempData.set(p, "entity_manager_entities", null);

        p.openInventory(PlayerMenu.get("entity_manager_properties", p));

        return true;
    }
}
