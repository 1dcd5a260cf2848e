/*
 * One selectable option of a property: a label, an icon item and an optional internal object,
 * which is null when built with the two-argument constructor.
 */
package me.jalnenor.entitymanager.entities;

import org.bukkit.inventory.ItemStack;

public class EntityPropertyValue
{
    private final String value;
    private final ItemStack item;
    private final Object internal;

    public EntityPropertyValue (String value, ItemStack item)
    {
        this(value, item, null);
    }

    public EntityPropertyValue (String value, ItemStack item, Object internal)
    {
        this.value = value;
        this.item = item;
        this.internal = internal;
    }

    public String getValue ()
    {
        return value;
    }

    public ItemStack getItem ()
    {
        return item;
    }

    public Object getInternal ()
    {
        return internal;
    }

    /**
     * Returns null when no internal is set; otherwise casts, throwing ClassCastException if the
     * internal is not a type.
     */
    public <T> T getInternal (Class<T> type)
    {
        if (internal == null) return null;
        return type.cast(internal);
    }
}
