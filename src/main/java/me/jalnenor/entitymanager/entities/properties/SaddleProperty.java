/*
 * Toggles a saddle on pigs and on horse-like entities other than llamas, through two boolean
 * entries. apply and getCurrent branch the same way: pigs use their own saddle flag, while every
 * other accepted entity is handled through slot 0 of its inventory.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.AbstractHorse;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Pig;
import org.bukkit.inventory.ItemStack;

public class SaddleProperty extends EntityProperty {

    public SaddleProperty() {
        super("Saddled", "Whether the entity is equipped with a saddle",
                e -> (e instanceof Pig || e instanceof AbstractHorse && !(e instanceof Llama)), new EntityPropertyValue("Saddle Equipped", new ItemStack(Material.SADDLE), true),
                new EntityPropertyValue("No Saddle Equipped", new ItemStack(Material.BARRIER), false));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        if (e instanceof Pig) {
            Pig pig = (Pig) e;
            pig.setSaddle(v.getInternal(Boolean.class));
        } else {
            AbstractHorse horse = (AbstractHorse) e;

            if (v.getInternal(Boolean.class)) {
                horse.getInventory().setItem(0, new ItemStack(Material.SADDLE));
            } else {
                horse.getInventory().setItem(0, null);
            }
        }
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        if (e instanceof Pig) {
            return get(((Pig) e).hasSaddle());
        } else {
            AbstractHorse horse = (AbstractHorse) e;
            // The null check keeps getType off an empty slot; any other item in slot 0 counts as
            // no saddle.
            return get(horse.getInventory().getItem(0) != null && horse.getInventory().getItem(0).getType() == Material.SADDLE);
        }
    }
}
