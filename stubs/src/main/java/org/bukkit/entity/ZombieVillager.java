/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface ZombieVillager extends Zombie
{
    Villager.Profession getVillagerProfession();

    void setVillagerProfession(Villager.Profession profession);
}
