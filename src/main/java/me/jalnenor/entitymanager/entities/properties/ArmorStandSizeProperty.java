/*
 * Toggles an armor stand between normal and small size. The option's boolean goes straight to
 * setSmall, and isSmall is looked up again through get.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class ArmorStandSizeProperty extends EntityProperty {

    public ArmorStandSizeProperty() {
        // "Small" holds true and "Normal" holds false, matching setSmall's meaning, so a small
        // stand reads back as the "Small" option.
        super("Size", "The size of the armor stand", e -> e instanceof ArmorStand,
                new EntityPropertyValue("Normal", new ItemStack(Material.OAK_PLANKS), false),
                new EntityPropertyValue("Small", new ItemStack(Material.OAK_BUTTON), true));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ArmorStand) e).setSmall(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((ArmorStand) e).isSmall());
    }

}
