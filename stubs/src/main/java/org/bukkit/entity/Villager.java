/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface Villager extends Ageable
{
    enum Profession
    {
        /**
         * Bukkit 1.13.2 also has deprecated NORMAL and HUSK; this stub leaves them out.
         */
        FARMER, LIBRARIAN, PRIEST, BLACKSMITH, BUTCHER, NITWIT
    }

    Profession getProfession();

    void setProfession(Profession profession);
}
