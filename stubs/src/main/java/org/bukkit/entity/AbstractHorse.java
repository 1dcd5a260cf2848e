/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.inventory.AbstractHorseInventory;

public interface AbstractHorse extends Ageable
{
    AbstractHorseInventory getInventory();
}
