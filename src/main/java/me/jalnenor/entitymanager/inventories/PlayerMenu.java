/*
 * Keeps a static registry of menus keyed by internal name; each subclass constructor registers
 * itself, lookups find it, generate builds a player's inventory and onClick handles its clicks.
 */
package me.jalnenor.entitymanager.inventories;

import java.util.Collection;
import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class PlayerMenu {

    public static String PREFIX = "EM » ";

    private static HashMap<String, PlayerMenu> menus = new HashMap<>();

    protected String title;

    public PlayerMenu(String title, String internal) {
        // The prefix is read here, so changing PREFIX later affects only menus constructed
        // afterwards.
        this.title = PREFIX + title;

        // A duplicate internal name replaces the earlier menu.
        menus.put(internal, this);
    }

    public String getTitle() {
        return title;
    }

    public static Inventory get(String s, Player p) {
        // An unregistered name makes the lookup return null, so this throws NullPointerException.
        return menus.get(s).generate(p);
    }

    public static PlayerMenu get(String s) {
        return menus.get(s);
    }

    public static Collection<PlayerMenu> getAll() {
        return menus.values();
    }

    public abstract Inventory generate(Player p);

    public abstract void onClick(Player p, ItemStack item, InventoryAction action, int slot);
}
