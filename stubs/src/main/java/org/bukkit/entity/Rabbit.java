/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface Rabbit extends Ageable
{
    enum Type
    {
        BROWN, WHITE, BLACK, BLACK_AND_WHITE, GOLD, SALT_AND_PEPPER, THE_KILLER_BUNNY
    }

    Type getRabbitType();

    void setRabbitType(Type type);
}
