/*
 * Toggles whether a chested horse carries a chest. The option's boolean is fed to
 * setCarryingChest, and isCarryingChest is mapped back through get.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.ChestedHorse;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class HorseChestProperty extends EntityProperty {

    public HorseChestProperty() {
        // The predicate tests for ChestedHorse, so the casts in apply and getCurrent hold.
        // "Chested" holds true, and the barrier-icon "Unchested" holds false.
        super("Chested", "Whether the donkey, mule or llama has a chest", e -> e instanceof ChestedHorse,
                new EntityPropertyValue("Chested", new ItemStack(Material.CHEST), true),
                new EntityPropertyValue("Unchested", new ItemStack(Material.BARRIER), false));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ChestedHorse)e).setCarryingChest(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((ChestedHorse) e).isCarryingChest());
    }

}
