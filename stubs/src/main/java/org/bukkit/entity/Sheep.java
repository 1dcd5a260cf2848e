/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.material.Colorable;

public interface Sheep extends Ageable, Colorable
{
}
