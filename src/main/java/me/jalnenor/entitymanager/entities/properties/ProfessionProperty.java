/*
 * Sets a villager's profession from six options, each with a wool icon coloured like the robe.
 * apply passes the chosen Villager.Profession to setProfession, and getCurrent looks up the
 * villager's profession among the options.
 */
package me.jalnenor.entitymanager.entities.properties;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.ItemStack;

public class ProfessionProperty extends EntityProperty {

    public ProfessionProperty() {
        // Only these six professions are offered. Each label is paired with its Profession
        // constant in the same row, and the wool colour is for display only.
        super("Profession", "The profession and robe colour of the villager", e -> e instanceof Villager,
                new EntityPropertyValue("Farmer", new ItemStack(Material.BROWN_WOOL), Villager.Profession.FARMER),
                new EntityPropertyValue("Librarian", new ItemStack(Material.WHITE_WOOL), Villager.Profession.LIBRARIAN),
                new EntityPropertyValue("Priest", new ItemStack(Material.MAGENTA_WOOL), Villager.Profession.PRIEST),
                new EntityPropertyValue("Blacksmith", new ItemStack(Material.BLACK_WOOL), Villager.Profession.BLACKSMITH),
                new EntityPropertyValue("Butcher", new ItemStack(Material.LIGHT_GRAY_WOOL), Villager.Profession.BUTCHER),
                new EntityPropertyValue("Nitwit", new ItemStack(Material.GREEN_WOOL), Villager.Profession.NITWIT));
    }

    @Override
    public void apply(Entity e, EntityPropertyValue v) {
        ((Villager)e).setProfession(v.getInternal(Villager.Profession.class));
    }

    @Override
    public EntityPropertyValue getCurrent(Entity e) {
        // Unlike the coat colour properties, there is no fallback here. Whatever get yields for a
        // profession without a row is returned as it is.
        return get(((Villager)e).getProfession());
    }

}
