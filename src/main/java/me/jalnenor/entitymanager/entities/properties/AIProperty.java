/*
 * Exposes whether a living entity, other than an armor stand, has AI. It reads the state with
 * hasAI and writes it with setAI, using the boolean internal value of the chosen option.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class AIProperty extends EntityProperty {

    public AIProperty() {
        // Armor stands are living entities but are excluded here. The LivingEntity casts in apply
        // and getCurrent depend on this predicate holding.
        super("AI", "Whether the entity has AI enabled and can move", e -> e instanceof LivingEntity && !(e instanceof ArmorStand),
                EntityProperty.ENABLED);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((LivingEntity) e).setAI(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((LivingEntity) e).hasAI());
    }

}
