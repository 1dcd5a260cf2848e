/*
 * Toggles a creeper's charged state, passing the option's boolean to setPowered and reading it
 * back with isPowered.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class ChargedProperty extends EntityProperty {

    public ChargedProperty() {
        // The property and its true option are both labelled "Charged". The blaze rod option holds
        // true and the stick option holds false.
        super("Charged", "Whether the creeper is charged or not", e -> e instanceof Creeper,
                new EntityPropertyValue("Charged", new ItemStack(Material.BLAZE_ROD), true),
                new EntityPropertyValue("Uncharged", new ItemStack(Material.STICK), false));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Creeper) e).setPowered(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((Creeper) e).isPowered());
    }

}
