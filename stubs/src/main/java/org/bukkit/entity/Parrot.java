/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface Parrot extends Ageable
{
    enum Variant
    {
        RED, BLUE, GREEN, CYAN, GRAY
    }

    Variant getVariant();

    void setVariant(Variant variant);
}
