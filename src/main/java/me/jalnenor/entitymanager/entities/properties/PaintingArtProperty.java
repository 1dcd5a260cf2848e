/*
 * Lets a painting's art be chosen from one option per Art constant, built once in the static
 * block. apply passes the chosen Art to setArt, and getCurrent looks up the painting's current
 * Art.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Art;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Painting;
import org.bukkit.inventory.ItemStack;

public class PaintingArtProperty extends EntityProperty {

    /**
     * The array is sized to the number of Art constants, so each constant gets exactly one slot.
     */
    private static EntityPropertyValue[] VALUES = new EntityPropertyValue[Art.values().length];

    static {
        int i = 0;
        for (Art a : Art.values()) {
            // Each label replaces underscores with spaces and capitalises each word. The icon is a
            // painting stack whose amount is the option's 1-based position, so the third art shows
            // three paintings.
            VALUES[i] = new EntityPropertyValue(WordUtils.capitalize(a.name().replaceAll("_", " ").toLowerCase()),
                    new ItemStack(Material.PAINTING, i + 1), a);

            i++;
        }
    }

    public PaintingArtProperty() {
        super("Art", "The art to display on this painting", e -> e instanceof Painting, VALUES);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Painting) e).setArt(v.getInternal(Art.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((Painting) e).getArt());
    }

}
