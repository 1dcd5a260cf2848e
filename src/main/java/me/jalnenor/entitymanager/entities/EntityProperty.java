/*
 * Base class for editable entity properties, each with a label, a description, an entity filter
 * and a fixed set of selectable values. register() creates a static list and instantiates every
 * concrete property, whose constructor appends itself, so registration order is list order.
 * getApplicable returns the properties whose filter accepts an entity, and get maps a label or
 * internal object back to one of the property's values; subclasses supply apply and getCurrent.
 */
package me.jalnenor.entitymanager.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jalnenor.entitymanager.entities.properties.AIProperty;
import me.jalnenor.entitymanager.entities.properties.AgeProperty;
import me.jalnenor.entitymanager.entities.properties.ArmorStandSizeProperty;
import me.jalnenor.entitymanager.entities.properties.BoatTypeProperty;
import me.jalnenor.entitymanager.entities.properties.ChargedProperty;
import me.jalnenor.entitymanager.entities.properties.GlowingProperty;
import me.jalnenor.entitymanager.entities.properties.HorseBaseProperty;
import me.jalnenor.entitymanager.entities.properties.HorseChestProperty;
import me.jalnenor.entitymanager.entities.properties.HorseStyleProperty;
import me.jalnenor.entitymanager.entities.properties.InvulnerableProperty;
import me.jalnenor.entitymanager.entities.properties.LlamaBaseProperty;
import me.jalnenor.entitymanager.entities.properties.LlamaCarpetProperty;
import me.jalnenor.entitymanager.entities.properties.PaintingArtProperty;
import me.jalnenor.entitymanager.entities.properties.ParrotBaseProperty;
import me.jalnenor.entitymanager.entities.properties.ProfessionProperty;
import me.jalnenor.entitymanager.entities.properties.PufferfishPuffSizeProperty;
import me.jalnenor.entitymanager.entities.properties.RabbitBaseProperty;
import me.jalnenor.entitymanager.entities.properties.RotationProperty;
import me.jalnenor.entitymanager.entities.properties.SaddleProperty;
import me.jalnenor.entitymanager.entities.properties.ShowArmorStandProperty;
import me.jalnenor.entitymanager.entities.properties.ShowArmsProperty;
import me.jalnenor.entitymanager.entities.properties.ShowBasePlateProperty;
import me.jalnenor.entitymanager.entities.properties.SilentProperty;
import me.jalnenor.entitymanager.entities.properties.SlimeSizeProperty;
import me.jalnenor.entitymanager.entities.properties.TropicalFishBodyColourProperty;
import me.jalnenor.entitymanager.entities.properties.TropicalFishPatternColourProperty;
import me.jalnenor.entitymanager.entities.properties.TropicalFishPatternProperty;
import me.jalnenor.entitymanager.entities.properties.WoolColourProperty;
import me.jalnenor.entitymanager.entities.properties.ZombieProfessionProperty;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public abstract class EntityProperty
{
    private final String display;
    private final String description;
    private EntityPropertyValue[] properties;
    private final EntityFilter entities;

    /**
     * Null until register runs; a subclass constructed earlier throws NullPointerException at the
     * constructor's add.
     */
    private static List<EntityProperty> propertyList;

    /**
     * Shared two-value set for on/off properties, with Boolean internals true and false; every
     * property built with it holds the same array and entries.
     */
    public static EntityPropertyValue[] ENABLED = new EntityPropertyValue[]{new EntityPropertyValue("Enabled", new ItemStack(Material.GREEN_CONCRETE), true), new EntityPropertyValue("Disabled", new ItemStack(Material.RED_CONCRETE), false)};

    public EntityProperty (String display, String description, EntityFilter entities, EntityPropertyValue... properties)
    {
        this.display = display;
        this.description = description;
        this.properties = properties;
        this.entities = entities;

        // Every instance, including ones created outside register, joins the global list and
        // becomes visible to getApplicable.
        propertyList.add(this);
    }

    public static void register()
    {
        // A fresh list on each call, so calling register again drops earlier instances instead of
        // duplicating them; 29 properties are then added.
        propertyList = new ArrayList<>();
        new PufferfishPuffSizeProperty();
        new TropicalFishBodyColourProperty();
        new TropicalFishPatternColourProperty();
        new TropicalFishPatternProperty();
        new BoatTypeProperty();
        new ChargedProperty();
        new ProfessionProperty();
        new SlimeSizeProperty();
        new ZombieProfessionProperty();
        new RotationProperty();
        new PaintingArtProperty();
        new ShowArmsProperty();
        new ShowBasePlateProperty();
        new ShowArmorStandProperty();
        new HorseBaseProperty();
        new HorseStyleProperty();
        new LlamaBaseProperty();
        new LlamaCarpetProperty();
        new RabbitBaseProperty();
        new ArmorStandSizeProperty();
        new ParrotBaseProperty();
        new WoolColourProperty();
        new SaddleProperty();
        new HorseChestProperty();
        new AgeProperty();
        new GlowingProperty();
        new AIProperty();
        new SilentProperty();
        new InvulnerableProperty();
    }


    public abstract void apply (Entity e, EntityPropertyValue value);

    public abstract EntityPropertyValue getCurrent (Entity e);

    /**
     * Tries string labels first, then internal objects. With the ENABLED values, get("Disabled")
     * matches by label, get(true) skips the string loop and matches "Enabled" through
     * Objects.equals, and get(null) returns the first value whose internal is null, or null if
     * none.
     */
    public EntityPropertyValue get (Object o)
    {
        if (o instanceof String)
        {
            for (EntityPropertyValue v : properties)
            {
                if (v.getValue().equals(o)) return v;
            }
        }

        for (EntityPropertyValue v : properties)
        {
            if (Objects.equals(o, v.getInternal())) return v;
        }

        return null;
    }

    public String getDisplay ()
    {
        return display;
    }

    public String getDescription ()
    {
        return description;
    }

    public EntityFilter getFilter ()
    {
        return entities;
    }

    public EntityPropertyValue[] getProperties ()
    {
        return properties;
    }

    /**
     * Walks the list in registration order, so the result keeps that order; an entity that no
     * filter accepts gives an empty list.
     */
    public static List<EntityProperty> getApplicable (Entity e)
    {
        List<EntityProperty> le = new ArrayList<>();
        for (EntityProperty ep : propertyList)
        {
            if (ep.getFilter().filter(e)) le.add(ep);
        }

        return le;
    }
}
