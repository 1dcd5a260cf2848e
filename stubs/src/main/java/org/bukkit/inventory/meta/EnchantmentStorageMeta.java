/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface EnchantmentStorageMeta extends ItemMeta
{
    boolean addStoredEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);
}
