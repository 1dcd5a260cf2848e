/*
 * Offers every DyeColor as a colour for any Colorable entity, casting to Colorable to set or read
 * the colour. The entries are built once, at class load, into a static array that each instance
 * hands to the superclass.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.apache.commons.lang.WordUtils;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Colorable;

public class WoolColourProperty extends EntityProperty {


    /**
     * Sized to the DyeColor count so the static block fills every slot, with index i following
     * declaration order.
     */
    private static EntityPropertyValue[] VALUES = new EntityPropertyValue[DyeColor.values().length];

    static {
        int i = 0;
        for (DyeColor d : DyeColor.values()) {
            // The string form of d plus "_WOOL" must name a Material, or valueOf throws and class
            // initialisation fails.
            Material wool = Material.valueOf(d + "_WOOL");

            VALUES[i] = new EntityPropertyValue(WordUtils.capitalize(d.name().replaceAll("_", " ").toLowerCase()), new ItemStack(wool), d);

            i++;
        }
    }

    public WoolColourProperty() {
        super("Colour", "The colour of the entity", e -> e instanceof Colorable,

                VALUES
        );
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        Colorable colorable = (Colorable) e;
        colorable.setColor(v.getInternal(DyeColor.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
       Colorable colorable = (Colorable) e;
        return get(colorable.getColor());
    }
}
