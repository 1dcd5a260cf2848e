/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory;

import java.util.Map;

import me.jalnenor.standin.StandInItemMeta;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    private final Material type;
    private final int amount;
    private StandInItemMeta meta = new StandInItemMeta();

    public ItemStack(Material type)
    {
        this(type, 1);
    }

    public ItemStack(Material type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }

    // A copy, as a server stores in an inventory slot
    public ItemStack(ItemStack stack)
    {
        this(stack.type, stack.amount);
        setItemMeta(stack.meta);
    }

    public Material getType()
    {
        return type;
    }

    public ItemMeta getItemMeta()
    {
        return new StandInItemMeta(meta);
    }

    public boolean setItemMeta(ItemMeta itemMeta)
    {
        meta = new StandInItemMeta((StandInItemMeta) itemMeta);
        // Always true here, whatever the material, while Bukkit returns false when the meta does
        // not suit it.
        return true;
    }

    public void addUnsafeEnchantments(Map<Enchantment, Integer> enchantments)
    {
        meta.getEnchantments().putAll(enchantments);
    }
}
