/*
 * Remembers an entity's UUID and type at construction and looks the live entity up through Bukkit
 * on each read, so location and properties reflect current state and come back null once the
 * entity cannot be found.
 */
package me.jalnenor.entitymanager.entities;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import me.jalnenor.entitymanager.utils.SimpleLocation;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class SimpleEntity
{
    private UUID uuid;
    private EntityType type;

    public SimpleEntity (Entity e)
    {
        uuid = e.getUniqueId();
        type = e.getType();
    }

    public SimpleLocation getLocation()
    {
        Entity e = Bukkit.getEntity(uuid);
        if (e == null) return null;
        // Keeps only the coordinates, dropping world and rotation.
        return new SimpleLocation(e.getLocation().getX(), e.getLocation().getY(), e.getLocation().getZ());
    }

    public EntityType getType ()
    {
        return type;
    }

    public Entity getEntity ()
    {
        return Bukkit.getEntity(uuid);
    }

    public Map<EntityProperty, EntityPropertyValue> getProperties ()
    {
        Entity e = Bukkit.getEntity(uuid);

        if (e == null) return null;

        // A LinkedHashMap keeps properties in the order getApplicable yields them.
        Map<EntityProperty, EntityPropertyValue> map = new LinkedHashMap<>();
        for (EntityProperty ep : EntityProperty.getApplicable(e))
        {
            map.put(ep, ep.getCurrent(e));
        }

        return map;
    }

    /**
     * Reads the given entity instead of looking up the stored UUID, so it need not be this entity.
     */
    public Map<EntityProperty, EntityPropertyValue> getProperties (Entity e)
    {
        if (e == null) return null;

        Map<EntityProperty, EntityPropertyValue> map = new LinkedHashMap<>();
        for (EntityProperty ep : EntityProperty.getApplicable(e))
        {
            map.put(ep, ep.getCurrent(e));
        }

        return map;
    }
}
