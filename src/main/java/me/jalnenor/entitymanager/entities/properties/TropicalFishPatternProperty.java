/*
 * Lets a tropical fish's pattern be chosen from every TropicalFish.Pattern constant, one entry
 * each, written with setPattern and read back with getPattern.
 */
package me.jalnenor.entitymanager.entities.properties;

import java.util.Arrays;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.TropicalFish;
import org.bukkit.inventory.ItemStack;

public class TropicalFishPatternProperty extends EntityProperty {

    public TropicalFishPatternProperty() {
        super("Pattern", "The pattern of the tropical fish", e -> (e instanceof TropicalFish),
                Arrays.stream(TropicalFish.Pattern.values()).map(d -> new EntityPropertyValue(WordUtils.capitalize(d.name().replaceAll("_", " ").toLowerCase()), new ItemStack(Material.TROPICAL_FISH), d)).toArray(EntityPropertyValue[]::new));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((TropicalFish) e).setPattern(v.getInternal(TropicalFish.Pattern.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        return get(((TropicalFish) e).getPattern());
    }
}
