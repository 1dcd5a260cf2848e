/*
 * Switches an entity between baby and adult, covering Ageable mobs and zombies. The options hold
 * false for baby and true for adult, and getCurrent reports age with the same meaning.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

public class AgeProperty extends EntityProperty {

    public AgeProperty() {
        super("Age", "Whether the entity is an adult or a baby", e -> e instanceof Ageable || e instanceof Zombie,
                new EntityPropertyValue("Baby", new ItemStack(Material.IRON_NUGGET), false),
                new EntityPropertyValue("Adult", new ItemStack(Material.IRON_INGOT), true));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        // Zombies are tested first and return early. The predicate admits them separately from
        // Ageable, so the Ageable cast below is never reached for them.
        if (e instanceof Zombie) {
            Zombie z = (Zombie) e;

            // The choice is made from the option's value string, and anything other than "Baby"
            // makes the entity an adult.
            if (v.getValue().equals("Baby")) {
                z.setBaby(true);
            } else {
                z.setBaby(false);
            }

            return;
        }

        Ageable a = (Ageable) e;

        if (v.getValue().equals("Baby")) {
            a.setBaby();
        } else {
            a.setAdult();
        }
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        if (e instanceof Zombie) {
            // isBaby is negated so that a baby zombie gives false, which matches the internal
            // value of the "Baby" option.
            return get(!((Zombie) e).isBaby());
        }
        return get(((Ageable) e).isAdult());
    }

}
