/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.Rotation;

public interface ItemFrame extends Entity
{
    Rotation getRotation();

    void setRotation(Rotation rotation);
}
