/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit;

import java.util.UUID;

import me.jalnenor.standin.StandInInventory;
import me.jalnenor.standin.StandInServer;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{
    private Bukkit()
    {
    }

    public static PluginManager getPluginManager()
    {
        return StandInServer.current();
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title)
    {
        // Ignores owner, which Bukkit keeps as the inventory's holder.
        return new StandInInventory(size, title);
    }

    public static Entity getEntity(UUID uuid)
    {
        return StandInServer.current().getEntity(uuid);
    }
}
