/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta
{
    boolean setOwner(String owner);
}
