/* Stand-in server (stubs/), not the Bukkit API: one entity of the stand-in world, or its player, over a map of its state. */
package me.jalnenor.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Boat;
import org.bukkit.entity.ChestedHorse;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Parrot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.PufferFish;
import org.bukkit.entity.Rabbit;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Slime;
import org.bukkit.entity.TropicalFish;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieVillager;
import org.bukkit.inventory.Inventory;

public class StandInEntity implements InvocationHandler
{
    // The interface of each EntityType, in the order of its constants
    private static final Class<?>[] KINDS = {Player.class, Zombie.class, ZombieVillager.class, Villager.class, Creeper.class,
            Slime.class, PufferFish.class, TropicalFish.class, ArmorStand.class, Boat.class, ItemFrame.class, Painting.class,
            Horse.class, ChestedHorse.class, Llama.class, Pig.class, Sheep.class, Rabbit.class, Parrot.class};

    private final StandInServer server;
    private final Map<String, Object> state = new HashMap<>();

    private StandInEntity(StandInServer server)
    {
        this.server = server;
    }

    // A new entity as a server spawns it: adult, with AI, and an armor stand visible with its base plate
    static Entity create(StandInServer server, EntityType type, Location location, String customName)
    {
        StandInEntity entity = new StandInEntity(server);
        entity.state.put("UniqueId", UUID.randomUUID());
        entity.state.put("Type", type);
        entity.state.put("Location", location);
        entity.state.put("CustomName", customName);
        for (String flag : new String[]{"Valid", "AI", "Adult", "Visible", "BasePlate"})
        {
            entity.state.put(flag, true);
        }
        return (Entity) Proxy.newProxyInstance(StandInEntity.class.getClassLoader(), new Class<?>[]{KINDS[type.ordinal()]}, entity);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
    {
        String name = method.getName();
        switch (name)
        {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return state.get("Type") + " " + state.get("UniqueId");
            case "getEyeLocation":
                // The stand-in's entities never turn: they all look toward +z
                Location location = (Location) state.get("Location");
                // Every kind of entity gets the same eye offset of 1.62 above its location, while
                // in Bukkit the eye height differs between entities.
                return new Location(location.getX(), location.getY() + 1.62, location.getZ(), 0, 0);
            case "getNearbyEntities":
                return server.getNearbyEntities((Entity) proxy, (double) args[0], (double) args[1], (double) args[2]);
            case "teleport":
                state.put("Location", args[0]);
                if (proxy instanceof Player)
                {
                    Location to = (Location) args[0];
                    server.print("[teleport] " + to.getX() + ", " + to.getY() + ", " + to.getZ());
                }
                // Always true here, with no checks, while in Bukkit teleport returns false when it
                // fails.
                return true;
            case "remove":
                state.put("Valid", false);
                server.remove((Entity) proxy);
                return null;
            case "getInventory":
                // Each entity lazily gets its own untitled two-slot inventory, whatever its kind,
                // while in Bukkit a player's inventory is larger.
                return state.computeIfAbsent("Inventory", k -> new StandInInventory(2, null));
            case "setAdult":
                state.put("Adult", true);
                return null;
            case "setBaby":
                if (args != null) break;
                state.put("Adult", false);
                return null;
            case "sendMessage":
                server.print("[chat] " + args[0]);
                return null;
            case "hasPermission":
                // Any permission name gives the same answer, the operator flag, while Bukkit
                // checks the named permission.
                return server.operator;
            case "openInventory":
                return server.open((Inventory) args[0]);
            case "closeInventory":
                server.close();
                return null;
            case "playSound":
                server.print("[sound] " + args[1]);
                return null;
            default:
                break;
        }
        if (name.startsWith("set"))
        {
            state.put(name.substring(3), args[0]);
            return method.getReturnType() == boolean.class ? true : null;
        }
        String key = name.replaceFirst("^(get|is|has)", "");
        if (state.containsKey(key)) return state.get(key);
        // State never set starts at false, 0, nothing, or the first constant of its enum
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        return type.isEnum() ? type.getEnumConstants()[0] : null;
    }
}
