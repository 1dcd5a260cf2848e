/*
 * Sets or removes the carpet a llama wears, offering one option per dye colour plus "None". The
 * options are built once in the static block. apply writes the carpet into inventory slot 1, and
 * getCurrent reads that same slot back.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.apache.commons.lang.WordUtils;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Llama;
import org.bukkit.inventory.ItemStack;

public class LlamaCarpetProperty extends EntityProperty {

    /**
     * There is one slot per DyeColor plus one for "None", so the static block fills the array
     * exactly.
     */
    private static EntityPropertyValue[] VALUES = new EntityPropertyValue[DyeColor.values().length + 1];

    static {
        int i = 0;
        for (DyeColor d : DyeColor.values()) {
            // The material name is built from the dye colour; for example, LIGHT_BLUE gives
            // LIGHT_BLUE_CARPET. valueOf throws if no such material exists, and that would fail
            // class initialisation.
            Material carpet = Material.valueOf(d + "_CARPET");
            // Labels turn underscores into spaces, lower-case the text and capitalise each word,
            // so LIGHT_BLUE becomes "Light Blue".
            VALUES[i] = new EntityPropertyValue(WordUtils.capitalize(d.name().replaceAll("_", " ").toLowerCase()), new ItemStack(carpet), carpet);
            i++;
        }

        // "None" holds a null material, so choosing it empties the carpet slot.
        VALUES[i] = new EntityPropertyValue("None", new ItemStack(Material.BARRIER), null);
    }

    public LlamaCarpetProperty() {
        super("Carpet Colour", "The colour of the llama's equipped carpet", e -> e instanceof Llama, VALUES);
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        Llama l = (Llama) e;
        Material m = v.getInternal(Material.class);
        // Slot 1 of the llama inventory is the carpet slot used throughout, and a null material
        // clears it.
        l.getInventory().setItem(1, m == null ? null : new ItemStack(m));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        Llama l = (Llama) e;
        ItemStack i = l.getInventory().getItem(1);
        // An empty slot is looked up with null, which is the internal value held by "None".
        return i == null ? get(null) : get(i.getType());
    }

}
