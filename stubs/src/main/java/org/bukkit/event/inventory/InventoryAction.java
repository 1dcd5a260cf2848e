/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.event.inventory;

public enum InventoryAction
{
    PICKUP_ALL, PICKUP_HALF, CLONE_STACK, MOVE_TO_OTHER_INVENTORY
}
