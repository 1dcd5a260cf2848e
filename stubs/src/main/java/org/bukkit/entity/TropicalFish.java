/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

import org.bukkit.DyeColor;

public interface TropicalFish extends LivingEntity
{
    enum Pattern
    {
        KOB, SUNSTREAK, SNOOPER, DASHER, BRINELY, SPOTTY, FLOPPER, STRIPEY, GLITTER, BLOCKFISH, BETTY, CLAYFISH
    }

    DyeColor getBodyColor();

    void setBodyColor(DyeColor color);

    DyeColor getPatternColor();

    void setPatternColor(DyeColor color);

    Pattern getPattern();

    void setPattern(Pattern pattern);
}
