/*
 * Sets an entity's silent flag from a boolean entry in the inherited ENABLED set, for living
 * entities except armor stands.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class SilentProperty extends EntityProperty {

    public SilentProperty() {
        super("Silent", "Whether the entity should make noise", e -> (e instanceof LivingEntity && !(e instanceof ArmorStand)), ENABLED);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        // The entry's boolean goes straight to setSilent, so a true value makes the entity silent.
        e.setSilent(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(e.isSilent());
    }
}
