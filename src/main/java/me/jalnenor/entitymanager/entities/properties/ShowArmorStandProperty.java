/*
 * Toggles whether an armor stand's body is visible, using the inherited ENABLED value set and the
 * stand's visible flag.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class ShowArmorStandProperty extends EntityProperty {

    public ShowArmorStandProperty() {
        super("Body Visibility", "Whether the structure of the armor stand is visible", e -> (e instanceof ArmorStand), ENABLED);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ArmorStand) e).setVisible(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The boolean from isVisible is looked up to pick the matching entry from that value set.
        return get(((ArmorStand) e).isVisible());
    }
}
