/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory;

public abstract class InventoryView
{
    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();
}
