/*
 * Sets a llama's coat colour from four Llama.Color options. apply passes the chosen constant to
 * setColor, and getCurrent finds the option that matches the llama's current colour.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Llama;
import org.bukkit.inventory.ItemStack;

public class LlamaBaseProperty extends EntityProperty {

    public LlamaBaseProperty() {
        // There is one option for each Llama.Color constant named here. The first, "White", also
        // serves as the fallback in getCurrent.
        super("Coat Colour", "The colour of the llama", e -> e instanceof Llama,
                new EntityPropertyValue("White", new ItemStack(Material.WHITE_CONCRETE), Llama.Color.WHITE),
                new EntityPropertyValue("Creamy", new ItemStack(Material.WHITE_TERRACOTTA), Llama.Color.CREAMY),
                new EntityPropertyValue("Brown", new ItemStack(Material.BROWN_CONCRETE), Llama.Color.BROWN),
                new EntityPropertyValue("Gray", new ItemStack(Material.LIGHT_GRAY_CONCRETE), Llama.Color.GRAY));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Llama) e).setColor(v.getInternal(Llama.Color.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The llama's current Llama.Color is looked up among the option internals.
        EntityPropertyValue epv = get(((Llama)e).getColor());
        // When no option matches, the lookup by "White", the first option's label, is returned
        // instead of null.
        if (epv == null) return get("White");
        return epv;
    }
}
