/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
    private final HumanEntity whoClicked;
    private final InventoryView view;
    private final Inventory clickedInventory;
    private final int slot;
    private final InventoryAction action;

    /**
     * Unlike Bukkit, which takes a raw slot and converts it, this takes a slot already local to
     * clickedInventory.
     */
    public InventoryClickEvent(HumanEntity whoClicked, InventoryView view, Inventory clickedInventory, int slot, InventoryAction action)
    {
        this.whoClicked = whoClicked;
        this.view = view;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.action = action;
    }

    public HumanEntity getWhoClicked()
    {
        return whoClicked;
    }

    public InventoryView getView()
    {
        return view;
    }

    public ItemStack getCurrentItem()
    {
        return clickedInventory.getItem(slot);
    }

    // The stand-in server's own event records it
    public void setCancelled(boolean cancel)
    {
    }

    public Inventory getClickedInventory()
    {
        return clickedInventory;
    }

    public InventoryAction getAction()
    {
        return action;
    }

    public int getSlot()
    {
        return slot;
    }
}
