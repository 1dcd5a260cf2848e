/*
 * Sets a horse's coat colour from seven options whose internal values are Horse.Color constants.
 * apply passes the chosen constant to setColor, and getCurrent maps the horse's colour back to an
 * option.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.inventory.ItemStack;

public class HorseBaseProperty extends EntityProperty {

    public HorseBaseProperty() {
        // Each icon is a block coloured like the coat, for display only. apply acts on the
        // internal Horse.Color, not on the label.
        super("Coat Colour", "The base colour of the horse", e -> e instanceof Horse,
                new EntityPropertyValue("White", new ItemStack(Material.WHITE_CONCRETE), Horse.Color.WHITE),
                new EntityPropertyValue("Creamy", new ItemStack(Material.YELLOW_TERRACOTTA), Horse.Color.CREAMY),
                new EntityPropertyValue("Chestnut", new ItemStack(Material.TERRACOTTA), Horse.Color.CHESTNUT),
                new EntityPropertyValue("Brown", new ItemStack(Material.BROWN_CONCRETE), Horse.Color.BROWN),
                new EntityPropertyValue("Black", new ItemStack(Material.BLACK_CONCRETE), Horse.Color.BLACK),
                new EntityPropertyValue("Gray", new ItemStack(Material.LIGHT_GRAY_CONCRETE), Horse.Color.GRAY),
                new EntityPropertyValue("Dark Brown", new ItemStack(Material.BROWN_TERRACOTTA), Horse.Color.DARK_BROWN));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Horse) e).setColor(v.getInternal(Horse.Color.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The horse's current Horse.Color is looked up among the option internals.
        EntityPropertyValue epv = get(((Horse)e).getColor());
        // A colour with no matching option gives null. In that case a lookup by "White", which is
        // also the first option's label, is returned instead.
        if (epv == null) return get("White");
        return epv;
    }

}
