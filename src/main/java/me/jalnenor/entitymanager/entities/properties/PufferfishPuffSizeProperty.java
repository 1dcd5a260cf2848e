/*
 * Sets how puffed up a pufferfish is through three options holding the integers 0, 1 and 2. apply
 * passes these to setPuffState, and getCurrent matches them against getPuffState.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.PufferFish;
import org.bukkit.inventory.ItemStack;

public class PufferfishPuffSizeProperty extends EntityProperty {

    public PufferfishPuffSizeProperty() {
        // The internal values are boxed Integers that apply unboxes via
        // getInternal(Integer.class). 0 is deflated and 2 is fully puffed.
        super("Puff State", "How puffed up the pufferfish is", e -> e instanceof PufferFish,
                new EntityPropertyValue("Deflated", new ItemStack(Material.GOLD_NUGGET), 0),
                new EntityPropertyValue("Halfway Puffed-Up", new ItemStack(Material.GOLD_INGOT), 1),
                new EntityPropertyValue("Fully Puffed-Up", new ItemStack(Material.GOLD_BLOCK), 2));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((PufferFish) e).setPuffState(v.getInternal(Integer.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // The int from getPuffState is autoboxed before the lookup, so a state outside 0 to 2 has
        // no matching option.
        return get(((PufferFish) e).getPuffState());
    }

}
