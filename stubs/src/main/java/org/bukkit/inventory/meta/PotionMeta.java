/* Stand-in for the Bukkit 1.13.2 API: only the members that EntityManager calls. */
package org.bukkit.inventory.meta;

import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public interface PotionMeta extends ItemMeta
{
    boolean addCustomEffect(PotionEffect effect, boolean overwrite);

    void setBasePotionData(PotionData data);
}
