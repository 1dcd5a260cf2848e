/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.TreeSpecies;

public interface Boat extends Entity
{
    TreeSpecies getWoodType();

    void setWoodType(TreeSpecies species);
}
