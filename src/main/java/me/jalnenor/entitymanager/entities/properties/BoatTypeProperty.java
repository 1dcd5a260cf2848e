/*
 * Lets a boat's wood type be chosen from six options. Each option pairs a boat item icon with the
 * TreeSpecies constant that apply hands to setWoodType. getCurrent looks up the boat's current
 * species through get.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.TreeSpecies;
import org.bukkit.entity.Boat;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class BoatTypeProperty extends EntityProperty {

    public BoatTypeProperty() {
        // Labels follow the boat names, but the internal values use TreeSpecies, so "Oak" holds
        // GENERIC and "Spruce" holds REDWOOD. Each row's label and species must be kept in step.
        super("Wood Type", "The wood type of the boat", e -> e instanceof Boat,
                new EntityPropertyValue("Oak", new ItemStack(Material.OAK_BOAT, 1), TreeSpecies.GENERIC),
                new EntityPropertyValue("Spruce", new ItemStack(Material.SPRUCE_BOAT, 1), TreeSpecies.REDWOOD),
                new EntityPropertyValue("Birch", new ItemStack(Material.BIRCH_BOAT, 1), TreeSpecies.BIRCH),
                new EntityPropertyValue("Jungle", new ItemStack(Material.JUNGLE_BOAT, 1), TreeSpecies.JUNGLE),
                new EntityPropertyValue("Acacia", new ItemStack(Material.ACACIA_BOAT, 1), TreeSpecies.ACACIA),
                new EntityPropertyValue("Dark Oak", new ItemStack(Material.DARK_OAK_BOAT, 1), TreeSpecies.DARK_OAK));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Boat) e).setWoodType(v.getInternal(TreeSpecies.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // There is no fallback here, unlike the coat colour properties, so get's result is
        // returned as it is.
        return get(((Boat)e).getWoodType());
    }

}
