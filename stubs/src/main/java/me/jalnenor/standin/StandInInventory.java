/* Stand-in server (stubs/), not the Bukkit API: a menu, the player's inventory or a horse's. */
package me.jalnenor.standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.LlamaInventory;

public class StandInInventory implements LlamaInventory
{
    private final String title;
    private final ItemStack[] items;

    public StandInInventory(int size, String title)
    {
        this.title = title;
        items = new ItemStack[size];
    }

    @Override
    public String getName()
    {
        return title;
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    @Override
    public void setItem(int index, ItemStack item)
    {
        items[index] = item == null ? null : new ItemStack(item);
    }

    @Override
    public ItemStack getItem(int index)
    {
        return items[index];
    }

    public int getSize()
    {
        return items.length;
    }
}
