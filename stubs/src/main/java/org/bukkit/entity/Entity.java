/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Location;

public interface Entity
{
    UUID getUniqueId();

    EntityType getType();

    Location getLocation();

    boolean isValid();

    void remove();

    String getCustomName();

    boolean teleport(Location location);

    List<Entity> getNearbyEntities(double x, double y, double z);

    void setGlowing(boolean flag);

    boolean isGlowing();

    void setInvulnerable(boolean flag);

    boolean isInvulnerable();

    void setSilent(boolean flag);

    boolean isSilent();
}
