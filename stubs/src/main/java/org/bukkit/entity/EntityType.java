/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public enum EntityType
{
    PLAYER, ZOMBIE, ZOMBIE_VILLAGER, VILLAGER, CREEPER, SLIME, PUFFERFISH, TROPICAL_FISH, ARMOR_STAND,
    BOAT, ITEM_FRAME, PAINTING, HORSE, DONKEY, LLAMA, PIG, SHEEP, RABBIT, PARROT;

    public String getName()
    {
        return name().toLowerCase();
    }
}
