/*
 * Toggles damage immunity on any entity, since the predicate accepts all of them. The option's
 * boolean goes to setInvulnerable, and isInvulnerable is read back through get.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class InvulnerableProperty extends EntityProperty {

    public InvulnerableProperty() {
        // The shield option "Invulnerable" holds true and the sword option "Damageable" holds
        // false, matching the setter's meaning.
        super("Invulnerability", "Whether the entity is immune to non-creative mode damage", e -> true,
                new EntityPropertyValue("Invulnerable", new ItemStack(Material.SHIELD), true),
                new EntityPropertyValue("Damageable", new ItemStack(Material.DIAMOND_SWORD), false));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        e.setInvulnerable(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(e.isInvulnerable());
    }

}
