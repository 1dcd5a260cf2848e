/*
 * Sets a parrot's colour from five Parrot.Variant options, each with a concrete icon. apply passes
 * the chosen variant to setVariant, and getCurrent finds the option for the parrot's current
 * variant.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Parrot;
import org.bukkit.inventory.ItemStack;

public class ParrotBaseProperty extends EntityProperty {

    public ParrotBaseProperty() {
        super("Coat Colour", "The colour of the parrot", e -> e instanceof Parrot,
                new EntityPropertyValue("Red", new ItemStack(Material.RED_CONCRETE), Parrot.Variant.RED),
                new EntityPropertyValue("Blue", new ItemStack(Material.BLUE_CONCRETE), Parrot.Variant.BLUE),
                new EntityPropertyValue("Green", new ItemStack(Material.GREEN_CONCRETE), Parrot.Variant.GREEN),
                new EntityPropertyValue("Cyan", new ItemStack(Material.CYAN_CONCRETE), Parrot.Variant.CYAN),
                new EntityPropertyValue("Gray", new ItemStack(Material.LIGHT_GRAY_CONCRETE), Parrot.Variant.GRAY));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Parrot) e).setVariant(v.getInternal(Parrot.Variant.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The parrot's current Variant is looked up among the option internals.
        EntityPropertyValue epv = get(((Parrot)e).getVariant());
        // When no option matches, "Red", the first listed option, is reported instead of null.
        if (epv == null) return get("Red");
        return epv;
    }
}
