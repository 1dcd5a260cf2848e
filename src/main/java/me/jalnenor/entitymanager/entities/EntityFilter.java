/*
 * Predicate choosing which entities a property applies to; ALWAYS accepts every entity, null
 * included.
 */
package me.jalnenor.entitymanager.entities;

import org.bukkit.entity.Entity;

public interface EntityFilter
{
    boolean filter (Entity e);

    EntityFilter ALWAYS = e -> true;
}
