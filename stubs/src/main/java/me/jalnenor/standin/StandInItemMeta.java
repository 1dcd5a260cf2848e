/* Stand-in server (stubs/), not the Bukkit API: the meta that each stand-in ItemStack keeps. */
package me.jalnenor.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInItemMeta implements ItemMeta
{
    private String displayName;
    private List<String> lore;
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
    private boolean unbreakable;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public StandInItemMeta()
    {
    }

    public StandInItemMeta(StandInItemMeta meta)
    {
        displayName = meta.displayName;
        setLore(meta.lore);
        flags.addAll(meta.flags);
        unbreakable = meta.unbreakable;
        enchantments.putAll(meta.enchantments);
    }

    @Override
    public void setDisplayName(String name)
    {
        displayName = name;
    }

    @Override
    public String getDisplayName()
    {
        return displayName;
    }

    @Override
    public void setLore(List<String> lore)
    {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public List<String> getLore()
    {
        return lore;
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags)
    {
        flags.addAll(Arrays.asList(itemFlags));
    }

    @Override
    public void setUnbreakable(boolean unbreakable)
    {
        this.unbreakable = unbreakable;
    }

    /**
     * Hands out the live map, which ItemStack's addUnsafeEnchantments writes into, while Bukkit
     * returns a copy.
     */
    public Map<Enchantment, Integer> getEnchantments()
    {
        return enchantments;
    }
}
