/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.material;

import org.bukkit.DyeColor;

public interface Colorable
{
    DyeColor getColor();

    void setColor(DyeColor color);
}
