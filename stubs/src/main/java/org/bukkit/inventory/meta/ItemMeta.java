/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.inventory.ItemFlag;

public interface ItemMeta
{
    void setDisplayName(String name);

    String getDisplayName();

    void setLore(List<String> lore);

    void addItemFlags(ItemFlag... itemFlags);

    void setUnbreakable(boolean unbreakable);
}
