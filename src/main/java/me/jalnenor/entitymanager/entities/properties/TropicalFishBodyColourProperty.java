/*
 * Lets a tropical fish's body colour be chosen from every DyeColor, building one entry per
 * constant in declaration order.
 */
package me.jalnenor.entitymanager.entities.properties;

import java.util.Arrays;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.apache.commons.lang.WordUtils;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.TropicalFish;
import org.bukkit.inventory.ItemStack;

public class TropicalFishBodyColourProperty extends EntityProperty {

    public TropicalFishBodyColourProperty() {
        super("Body Colour", "The body colour of the tropical fish", e -> (e instanceof TropicalFish),
                Arrays.stream(DyeColor.values()).map(d -> new EntityPropertyValue(WordUtils.capitalize(d.name().replaceAll("_", " ").toLowerCase()), new ItemStack(Material.valueOf(d.name() + "_WOOL")), d)).toArray(EntityPropertyValue[]::new));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((TropicalFish) e).setBodyColor(v.getInternal(DyeColor.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((TropicalFish) e).getBodyColor());
    }
}
