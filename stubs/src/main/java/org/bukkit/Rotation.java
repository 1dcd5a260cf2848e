/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit;

public enum Rotation
{
    NONE, CLOCKWISE_45, CLOCKWISE, CLOCKWISE_135, FLIPPED, FLIPPED_45, COUNTER_CLOCKWISE,
    COUNTER_CLOCKWISE_45
}
