/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.entity;

public interface PufferFish extends LivingEntity
{
    int getPuffState();

    void setPuffState(int state);
}
