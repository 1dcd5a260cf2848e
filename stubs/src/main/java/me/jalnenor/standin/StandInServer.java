/*
 * Stand-in server (stubs/), not a Minecraft server: it loads a plugin from its plugin.yml, keeps a small world of
 * entities and one player, and reads lines from its console:
 *   /<command> [args]                  typed by the player
 *   <command> [args]                   typed at the console
 *   spawn <TYPE> <x> <y> <z> [name]    puts an entity into the world
 *   click <slot> [left|right|middle|shift]   the player clicks a raw slot of the open view
 *   op, deop                           makes the player a server operator, or no longer one
 * It prints what the player sees: chat, sounds, teleports, each menu that opens and when it closes.
 */
package me.jalnenor.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager
{
    private static StandInServer current;

    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<PluginCommand, CommandExecutor> executors = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Entity> entities = new ArrayList<>();
    private final StandInInventory playerInventory = new StandInInventory(36, "Inventory");
    private final Player player;
    private final CommandSender console = new CommandSender()
    {
        @Override
        public void sendMessage(String message)
        {
            print("[console] " + message);
        }

        @Override
        public boolean hasPermission(String name)
        {
            return true;
        }
    };
    private InventoryView view;
    // plugin.yml declares no permissions, so the player has them all as an operator and none otherwise
    boolean operator = true;

    @SuppressWarnings("unchecked")
    public StandInServer(PrintStream out) throws ReflectiveOperationException
    {
        current = this;
        this.out = out;
        player = (Player) spawn(EntityType.PLAYER, 0, 64, 0, null);
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet())
        {
            commands.put(name, new PluginCommand(executors));
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
        print("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public static void main(String[] args) throws Exception
    {
        StandInServer server = new StandInServer(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine())
        {
            try
            {
                server.run(line);
            }
            catch (RuntimeException e)
            {
                server.print("Error: " + e + (e.getCause() == null ? "" : " (" + e.getCause() + ")"));
            }
        }
    }

    public static StandInServer current()
    {
        return current;
    }

    public void run(String line)
    {
        String[] words = line.trim().split("\\s+");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        if (words[0].startsWith("/"))
        {
            dispatch(player, words[0].substring(1), args);
        }
        else if (words[0].equals("spawn"))
        {
            String name = args.length > 4 ? String.join(" ", Arrays.copyOfRange(args, 4, args.length)) : null;
            Entity e = spawn(EntityType.valueOf(args[0].toUpperCase()), Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]), name);
            print("Spawned " + e.getType() + " at " + args[1] + " " + args[2] + " " + args[3]);
        }
        else if (words[0].equals("click"))
        {
            click(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "left");
        }
        else if (words[0].equals("op") || words[0].equals("deop"))
        {
            operator = words[0].equals("op");
            print(operator ? "Made the player a server operator" : "Made the player no longer a server operator");
        }
        else if (!words[0].isEmpty())
        {
            dispatch(console, words[0], args);
        }
    }

    public Entity spawn(EntityType type, double x, double y, double z, String customName)
    {
        Entity e = StandInEntity.create(this, type, new Location(x, y, z, 0, 0), customName);
        entities.add(e);
        return e;
    }

    public PluginCommand getCommand(String name)
    {
        return commands.get(name);
    }

    public Entity getEntity(UUID uuid)
    {
        for (Entity e : entities)
        {
            if (e.getUniqueId().equals(uuid)) return e;
        }
        return null;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin)
    {
        // The plugin argument is ignored, and click handlers later run in registration order
        // rather than by the priority Bukkit sorts them by.
        listeners.add(listener);
    }

    List<Entity> getNearbyEntities(Entity centre, double x, double y, double z)
    {
        Location c = centre.getLocation();
        List<Entity> nearby = new ArrayList<>();
        for (Entity e : entities)
        {
            Location l = e.getLocation();
            // Compares entity positions only, each axis against its half-size, while Bukkit tests
            // entity bounding boxes against a box grown around this one.
            if (e != centre && Math.abs(l.getX() - c.getX()) <= x && Math.abs(l.getY() - c.getY()) <= y && Math.abs(l.getZ() - c.getZ()) <= z)
            {
                nearby.add(e);
            }
        }
        return nearby;
    }

    void remove(Entity e)
    {
        entities.remove(e);
    }

    void print(String line)
    {
        out.println(line.replaceAll("\u00a7.", ""));
    }

    InventoryView open(Inventory inventory)
    {
        view = new InventoryView()
        {
            @Override
            public Inventory getTopInventory()
            {
                return inventory;
            }

            @Override
            public Inventory getBottomInventory()
            {
                return playerInventory;
            }
        };
        StandInInventory menu = (StandInInventory) inventory;
        print("[menu] " + menu.getTitle());
        for (int i = 0; i < menu.getSize(); i++)
        {
            ItemStack item = menu.getItem(i);
            if (item == null) continue;
            StandInItemMeta meta = (StandInItemMeta) item.getItemMeta();
            print("  " + i + ": " + item.getType() + (meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"")
                    + (meta.getEnchantments().isEmpty() ? "" : " (glowing)") + (meta.getLore() == null ? "" : " [" + String.join(" | ", meta.getLore()) + "]"));
        }
        return view;
    }

    void close()
    {
        view = null;
        print("[menu closed]");
    }

    private void dispatch(CommandSender sender, String label, String[] args)
    {
        PluginCommand command = commands.get(label.toLowerCase());
        if (command == null || !executors.containsKey(command))
        {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        // The boolean that onCommand returns is dropped, so a false brings no usage message as it
        // does in Bukkit, and the command's permission is never checked.
        executors.get(command).onCommand(sender, command, label, args);
    }

    private void click(int rawSlot, String kind)
    {
        if (view == null)
        {
            print("No menu is open");
            return;
        }
        int topSize = ((StandInInventory) view.getTopInventory()).getSize();
        Inventory clicked = rawSlot < topSize ? view.getTopInventory() : playerInventory;
        // left, right, middle and shift, in the order of InventoryAction's constants
        InventoryAction action = InventoryAction.values()[Arrays.asList("left", "right", "middle", "shift").indexOf(kind)];
        boolean[] cancelled = {false};
        InventoryClickEvent event = new InventoryClickEvent(player, view, clicked, rawSlot < topSize ? rawSlot : rawSlot - topSize, action)
        {
            @Override
            public void setCancelled(boolean cancel)
            {
                cancelled[0] = cancel;
            }
        };
        for (Listener listener : listeners)
        {
            // Only public methods whose sole parameter is exactly InventoryClickEvent are found,
            // while Bukkit also finds private handler methods.
            for (Method m : listener.getClass().getMethods())
            {
                if (m.isAnnotationPresent(EventHandler.class) && Arrays.equals(m.getParameterTypes(), new Class<?>[]{InventoryClickEvent.class}))
                {
                    try
                    {
                        m.invoke(listener, event);
                    }
                    catch (InvocationTargetException | IllegalAccessException e)
                    {
                        // A throwing handler stops the remaining handlers and the error reaches
                        // main, while Bukkit logs it and carries on.
                        throw new IllegalStateException("Could not pass the click to " + listener, e.getCause() == null ? e : e.getCause());
                    }
                }
            }
        }
        // Cancelled or not, the click changes no slot here, whereas a server carries out an
        // uncancelled click.
        if (cancelled[0]) print("(click cancelled)");
    }
}
