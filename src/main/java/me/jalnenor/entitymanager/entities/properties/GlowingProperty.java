/*
 * Toggles the glowing outline on any entity, since the predicate accepts everything. setGlowing
 * and isGlowing belong to Entity itself, so no cast is needed.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class GlowingProperty extends EntityProperty {

    public GlowingProperty() {
        // "Glowing" holds true and "Not Glowing" holds false, so the result of isGlowing selects
        // the matching option directly.
        super("Glowing", "Whether the entity has a glowing outline effect", e -> true,
                new EntityPropertyValue("Glowing", new ItemStack(Material.GLOWSTONE_DUST), true),
                new EntityPropertyValue("Not Glowing", new ItemStack(Material.GUNPOWDER), false));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        e.setGlowing(v.getInternal(Boolean.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(e.isGlowing());
    }

}
