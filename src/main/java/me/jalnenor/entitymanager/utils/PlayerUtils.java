/*
 * Finds the nearest non-player entity that the player's line of sight crosses within eight blocks,
 * or null if there is none.
 */
package me.jalnenor.entitymanager.utils;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public final class PlayerUtils
{
    public static Entity getLookedAtEntity(Player p)
    {
        Location eyeLoc = p.getEyeLocation();
        Vector3D eyeDir = new Vector3D(eyeLoc.getDirection());
        Vector3D start = new Vector3D(eyeLoc);
        // The sight segment runs eight blocks from the eyes along the view direction, matching the
        // nearby-entity search radius.
        Vector3D end = start.add(eyeDir.multiply(8));
        Entity los = null;
        for (Entity target : p.getNearbyEntities(8, 8, 8))
        {
            Vector3D targetPos = new Vector3D(target.getLocation());
            // Each target is treated as a 1 by 1.67 by 1 box centred on its feet, whatever its
            // real size.
            Vector3D minimum = targetPos.add(-0.5, 0, -0.5);
            Vector3D maximum = targetPos.add(0.5, 1.67, 0.5);
            if (target.getType() != EntityType.PLAYER && Vector3D.hasIntersection(start, end, minimum, maximum))
            {
                // Keep the closest non-player entity hit by the line of sight
                if (los == null || los.getLocation().distanceSquared(eyeLoc) > target.getLocation().distanceSquared(eyeLoc))
                {
                    los = target;
                }
            }
        }

        return los;
    }
}
