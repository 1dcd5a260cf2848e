/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.Location;

public interface LivingEntity extends Entity
{
    void setAI(boolean ai);

    boolean hasAI();

    Location getEyeLocation();
}
