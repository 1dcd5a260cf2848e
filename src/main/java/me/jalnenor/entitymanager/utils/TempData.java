/*
 * Keeps per-player key/value data in a static in-memory map keyed by UUID, with no removal and
 * nothing saved across restarts.
 */
package me.jalnenor.entitymanager.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;

public final class TempData
{
    private static Map<UUID, Map<String, Object>> tempData = new HashMap<>();

    public static Object get(Player p, String key)
    {
        Object value = null;
        if (tempData.containsKey(p.getUniqueId()))
        {
            value = tempData.get(p.getUniqueId()).get(key);
        }
        return value;
    }

    public static <T> T get(Player p, String key, Class<T> type)
    {
        // Returns null for a missing key; Class.cast throws ClassCastException if the stored value
        // is of another type.
        return type.cast(get(p, key));
    }

    public static void set(Player p, String key, Object value)
    {
        if (!tempData.containsKey(p.getUniqueId()))
        {
            tempData.put(p.getUniqueId(), new HashMap<>());
        }
        tempData.get(p.getUniqueId()).put(key, value);
    }
}
