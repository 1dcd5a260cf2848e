/*
 * Exposes a rabbit's coat type as a choice of seven Rabbit.Type entries, each with a label and an
 * icon item; apply sets the type on a Rabbit and getCurrent maps its present type back to an
 * entry.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Rabbit;
import org.bukkit.inventory.ItemStack;

public class RabbitBaseProperty extends EntityProperty {

    public RabbitBaseProperty() {
        // The predicate limits the property to rabbits, which is what keeps the casts in apply and
        // getCurrent from failing.
        super("Coat Colour", "The colour of the rabbit", e -> (e instanceof Rabbit), new EntityPropertyValue("Brown", new ItemStack(Material.BROWN_WOOL), Rabbit.Type.BROWN),
                new EntityPropertyValue("White", new ItemStack(Material.WHITE_WOOL), Rabbit.Type.WHITE),
                new EntityPropertyValue("Black", new ItemStack(Material.COAL_BLOCK), Rabbit.Type.BLACK),
                new EntityPropertyValue("Black and White", new ItemStack(Material.SKELETON_SPAWN_EGG), Rabbit.Type.BLACK_AND_WHITE),
                new EntityPropertyValue("Gold", new ItemStack(Material.SAND), Rabbit.Type.GOLD),
                new EntityPropertyValue("Salt and Pepper", new ItemStack(Material.LIGHT_GRAY_CONCRETE), Rabbit.Type.SALT_AND_PEPPER),

                new EntityPropertyValue("Killer Bunny", new ItemStack(Material.LAVA_BUCKET), Rabbit.Type.THE_KILLER_BUNNY));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Rabbit) e).setRabbitType(v.getInternal(Rabbit.Type.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        EntityPropertyValue epv = get(((Rabbit) e).getRabbitType());
        // When no entry matches the rabbit's type, the entry found under "Brown" is returned
        // rather than null.
        if (epv == null) return get("Brown");
        return epv;
    }
}
