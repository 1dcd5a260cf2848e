/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.enchantments;

public abstract class Enchantment
{
    public static final Enchantment ARROW_DAMAGE = new Enchantment()
    {
    };
}
