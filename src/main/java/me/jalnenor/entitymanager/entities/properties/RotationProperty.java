/*
 * Exposes an item frame's item rotation as eight selectable 45° steps, each tied to a Rotation
 * constant; apply sets the frame's rotation from the chosen entry, and getCurrent maps the frame's
 * present rotation back to an entry.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.Rotation;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.inventory.ItemStack;

public class RotationProperty extends EntityProperty {

    public RotationProperty() {
        // Every icon is an arrow whose stack amount runs from 1 to 8 in step order, so "→ 90°"
        // shows three arrows; the predicate limits the property to ItemFrame entities.
        super("Rotation", "The rotation of the item in the item frame", e -> (e instanceof ItemFrame), new EntityPropertyValue("↑ 0°", new ItemStack(Material.ARROW, 1), Rotation.NONE),
                new EntityPropertyValue("↗ 45°", new ItemStack(Material.ARROW, 2), Rotation.CLOCKWISE_45),
                new EntityPropertyValue("→ 90°", new ItemStack(Material.ARROW, 3), Rotation.CLOCKWISE),
                new EntityPropertyValue("↘ 135°", new ItemStack(Material.ARROW, 4), Rotation.CLOCKWISE_135),
                new EntityPropertyValue("↓ 180°", new ItemStack(Material.ARROW, 5), Rotation.FLIPPED),
                new EntityPropertyValue("↙ 225°", new ItemStack(Material.ARROW, 6), Rotation.FLIPPED_45),
                new EntityPropertyValue("← 270°", new ItemStack(Material.ARROW, 7), Rotation.COUNTER_CLOCKWISE),
                new EntityPropertyValue("↖ 315°", new ItemStack(Material.ARROW, 8), Rotation.COUNTER_CLOCKWISE_45));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((ItemFrame) e).setRotation(v.getInternal(Rotation.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // No fallback here: whatever get returns for the frame's rotation goes straight to the
        // caller.
        return get(((ItemFrame) e).getRotation());
    }
}
