/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit;

public enum TreeSpecies
{
    GENERIC, REDWOOD, BIRCH, JUNGLE, ACACIA, DARK_OAK
}
