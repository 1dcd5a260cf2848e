/*
 * Toggles the base plate under an armor stand through its base-plate flag, using the inherited
 * ENABLED value set.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class ShowBasePlateProperty extends EntityProperty {

    public ShowBasePlateProperty() {
        super("Base Plate", "Whether a base plate should be visible on the armor stand", e -> (e instanceof ArmorStand), ENABLED);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ArmorStand) e).setBasePlate(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // Looks up the boolean from hasBasePlate among the ENABLED entries, the same kind of
        // boolean apply passes to setBasePlate.
        return get(((ArmorStand) e).hasBasePlate());
    }
}
