/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface Pig extends Ageable
{
    boolean hasSaddle();

    void setSaddle(boolean saddled);
}
