/*
 * Toggles whether an armor stand shows arms, reading and writing the stand's arms flag through the
 * inherited ENABLED value set.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class ShowArmsProperty extends EntityProperty {

    public ShowArmsProperty() {
        super("Arms", "Whether arms should be visible on the armor stand", e -> (e instanceof ArmorStand), ENABLED);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ArmorStand) e).setArms(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // Turns the hasArms result into the entry that apply would accept for the same state.
        return get(((ArmorStand) e).hasArms());
    }
}
