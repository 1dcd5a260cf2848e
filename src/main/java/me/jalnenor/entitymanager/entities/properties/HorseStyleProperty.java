/*
 * Sets the markings on a horse's coat from five Horse.Style options, each with an item icon. apply
 * hands the chosen style to setStyle, and getCurrent looks the horse's current style up among the
 * options.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.inventory.ItemStack;

public class HorseStyleProperty extends EntityProperty {

    public HorseStyleProperty() {
        // Labels differ from the constant names; for example, "Stockings and Blaze" holds WHITE
        // and "Sooty" holds BLACK_DOTS. Edits must keep each label paired with its constant.
        super("Coat Markings", "The type of markings on the horse's coat", e -> e instanceof Horse,
                new EntityPropertyValue("None", new ItemStack(Material.GLASS), Horse.Style.NONE),
                new EntityPropertyValue("Stockings and Blaze", new ItemStack(Material.RABBIT_FOOT), Horse.Style.WHITE),
                new EntityPropertyValue("Snowflake Appaloosa", new ItemStack(Material.SNOWBALL), Horse.Style.WHITEFIELD),
                new EntityPropertyValue("White Spots", new ItemStack(Material.END_STONE), Horse.Style.WHITE_DOTS),
                new EntityPropertyValue("Sooty", new ItemStack(Material.COAL), Horse.Style.BLACK_DOTS));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Horse) e).setStyle(v.getInternal(Horse.Style.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The horse's current Style is passed to get, and a null result leads to the lookup by
        // "White" below.
        EntityPropertyValue epv = get(((Horse)e).getStyle());
        if (epv == null) return get("White");
        return epv;
    }

}
