/*
 * Offers three slime sizes, 1, 2 and 4, for Slime entities, writing the chosen integer with
 * setSize and mapping the current size back to an entry.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Slime;
import org.bukkit.inventory.ItemStack;

public class SlimeSizeProperty extends EntityProperty {

    public SlimeSizeProperty() {
        super("Size", "The size of the slime or magma cube", e -> (e instanceof Slime),
                new EntityPropertyValue("Tiny", new ItemStack(Material.LIME_DYE), 1),
                new EntityPropertyValue("Small", new ItemStack(Material.SLIME_BALL), 2),
                new EntityPropertyValue("Big", new ItemStack(Material.SLIME_BLOCK), 4));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Slime) e).setSize(v.getInternal(Integer.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        EntityPropertyValue epv = get(((Slime) e).getSize());
        // Sizes outside the three listed, such as 3 or 8, find no entry, so the size-4 "Big" entry
        // is reported instead.
        if (epv == null) return get(4);
        return epv;
    }
}
