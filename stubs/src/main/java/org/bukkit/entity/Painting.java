/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.Art;

public interface Painting extends Entity
{
    Art getArt();

    boolean setArt(Art art);
}
