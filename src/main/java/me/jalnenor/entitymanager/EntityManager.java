/*
 * Plugin entry point: on enable it registers every entity property, creates the entity manager
 * menu, listens for inventory clicks and binds the em and entities commands. Clicks in a view
 * whose top inventory title starts with PlayerMenu.PREFIX are cancelled and handed to the
 * PlayerMenu whose title matches the clicked inventory.
 */
package me.jalnenor.entitymanager;

import me.jalnenor.entitymanager.commands.EntityListCommand;
import me.jalnenor.entitymanager.commands.ManageEntityCommand;
import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.inventories.EntityManagerMenu;
import me.jalnenor.entitymanager.inventories.PlayerMenu;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EntityManager extends JavaPlugin implements Listener
{
    public void onEnable()
    {
        // Builds the shared property list; an EntityProperty created before this call would have
        // no list to join.
        EntityProperty.register();
        new EntityManagerMenu();
        Bukkit.getPluginManager().registerEvents(this, this);

        getCommand("em").setExecutor(new ManageEntityCommand());
        getCommand("entities").setExecutor(new EntityListCommand());
    }

    public void onDisable()
    {

    }

    @EventHandler
    public void onClick(InventoryClickEvent e)
    {
        Player p = (Player)e.getWhoClicked();

        if (e.getView().getTopInventory() == null) return;

        String s = e.getView().getTopInventory().getName();

        if (s.startsWith(PlayerMenu.PREFIX))
        {
            // Returning before the cancel leaves clicks on an empty slot uncancelled.
            if (e.getCurrentItem() == null || e.getCurrentItem().getType() == null) return;

            e.setCancelled(true);

            // Clicks in the player's own inventory stay cancelled but reach no menu.
            if (e.getClickedInventory().equals(e.getView().getBottomInventory())) return;

            for (PlayerMenu m : PlayerMenu.getAll())
            {
                // Menus match by exact title, and only the first equal one handles the click.
                if (m.getTitle().equals(e.getClickedInventory().getTitle()))
                {
                    m.onClick(p, e.getCurrentItem(), e.getAction(), e.getSlot());
                    return;
                }
            }
        }
    }
}
