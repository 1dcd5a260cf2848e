/*
 * Drives the plugin end to end through StandInServer: each test spawns entities, types commands
 * and "click" lines with run, and asserts on the tagged text the server prints, such as [menu],
 * [chat], [teleport] and [sound] lines, or on entity state read back through the Bukkit API. The
 * server and the buffer it writes into are shared by run, spawn and slot. Run clears that buffer
 * first, so each call returns only what its own lines printed. Menu items appear as lines like  4:
 * PORKCHOP "Pig", and tests find them by slot number or, through slot, by name.
 */
package me.jalnenor.entitymanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;
import me.jalnenor.standin.StandInServer;

import org.bukkit.Bukkit;
import org.bukkit.DyeColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Sheep;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// Each test starts the plugin on the stand-in server, as a player types and clicks at its console
class EntityManagerTest
{
    /**
     * Everything the server prints lands here. JUnit builds a new test instance per test by
     * default, so each test starts with an empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception
    {
        // Autoflush makes each print reach the buffer at once. UTF-8 here must match the decoding
        // in run, since menu titles contain the » sign.
        server = new StandInServer(new PrintStream(out, true, "UTF-8"));
    }

    // What the lines typed at the console print
    private String run(String... lines)
    {
        // Dropping earlier output means a test sees only its own lines, not the enable message or
        // previous menus.
        out.reset();
        // Lines run in the given order, so "/entities" followed by "click 1" clicks in the menu
        // the first line opened.
        for (String line : lines)
        {
            server.run(line);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private Entity spawn(EntityType type, double x, double z)
    {
        // Every entity stands at height 64 with no custom name, so only x and z tell them apart.
        return server.spawn(type, x, 64, z, null);
    }

    // The slot of the item with that name in the last menu that the output shows
    private static int slot(String output, String name)
    {
        // (?m) lets ^ match at each line start, and Pattern.quote keeps names with regex signs
        // literal. Searching from the last "[menu]" skips earlier menus in the same output, where
        // the same name may sit at another slot; output with no "[menu]" makes lastIndexOf give -1
        // and substring throw.
        Matcher m = Pattern.compile("(?m)^  (\\d+): \\w+ \"" + Pattern.quote(name) + "\"").matcher(output.substring(output.lastIndexOf("[menu]")));
        assertTrue(m.find(), name + " is not in " + output);
        // For the line  4: PORKCHOP "Pig", asking for "Pig" gives 4.
        return Integer.parseInt(m.group(1));
    }

    private static List<String> propertiesOf(Entity e)
    {
        // Order is kept as getApplicable returns it, because the property test compares whole
        // lists with assertEquals.
        List<String> names = new ArrayList<>();
        for (EntityProperty p : EntityProperty.getApplicable(e))
        {
            names.add(p.getDisplay());
        }
        return names;
    }

    @Test
    void startEnablesThePluginAndItsCommands()
    {
        // Read before any run call, since run's reset would erase the enable message.
        assertTrue(out.toString().contains("Enabled EntityManager 1.0"));
        String typed = run("/em", "/entities");
        assertTrue(typed.contains("[chat] You must look at an entity to use the entity manager"));
        assertTrue(typed.contains("[menu] EM » Entity Manager"));
    }

    @Test
    void entitiesListsEachEntityWithItsPropertiesAndLocation()
    {
        server.spawn(EntityType.ZOMBIE, 2.4, 64, 3.6, "Bob");
        // The location is rounded, not truncated: 2.4 and 3.6 print as 2 and 4. An empty lore line
        // shows between two " | " separators.
        assertTrue(run("/entities").contains("  0: ZOMBIE_HEAD \"Bob (Zombie)\" [Age: Adult | Glowing: Not Glowing | AI: Enabled | Silent: Disabled"
                + " | Invulnerability: Damageable |   | Location: 2, 64, 4 |   | - Left click to edit the properties of this entity"
                + " | - Middle click to teleport to this entity | - Right click to delete this entity]"));
        // Without the slash the line is typed by the console, which gets only this refusal.
        assertEquals("[console] This command must be executed by a player\n", run("entities"));
    }

    @Test
    void entitiesRangeIsCheckedAndOnlyEntitiesWithinItAreListed()
    {
        assertTrue(run("/entities 0.5").contains("[chat] Invalid range specified (must be between 1 and 10000)"));
        assertTrue(run("/entities 10001").contains("Invalid range"));
        for (int i = 0; i < 44; i++)
        {
            // For i from 0 to 43, x is i % 10 (0 to 9) and z is 2 + i / 10 (2 to 6), a grid of 44
            // pigs.
            spawn(EntityType.PIG, i % 10, 2 + i / 10);
        }
        spawn(EntityType.PLAYER, 0, 1);
        spawn(EntityType.ZOMBIE, 0, 40);
        spawn(EntityType.SHEEP, 0, 60);

        String near = run("/entities 1");
        assertTrue(near.contains("[menu] EM » Entity Manager") && !near.contains("  0: "));
        // 44 pigs, the zombie and the sheep make 46 listed entities, one more than a page holds,
        // so the Next arrow appears at 53.
        String all = run("/entities 10000");
        assertTrue(all.contains("  45: ") && all.contains("53: ARROW \"Next\""));
        // An argument that is no number is not rejected. The 44 pigs and the zombie fill slots 0
        // to 44 exactly, so no Next arrow appears.
        String page = run("/entities abc");
        assertTrue(page.contains("44: ZOMBIE_HEAD"));
        assertFalse(page.contains("Sheep") || page.contains("\"Next\""), "45 entities fill one page, players and far ones left out");
    }

    @Test
    void filtersToggleLivingAndNonLivingEntities()
    {
        spawn(EntityType.ZOMBIE, 0, 3);
        spawn(EntityType.ARMOR_STAND, 1, 3);
        run("/entities");
        // The boat is spawned after the menu opened, yet the next click lists it, so each click
        // rebuilds the list.
        spawn(EntityType.BOAT, 2, 3);

        // Clicking 45 hides living entities; the glowing button marks the filter still on. The
        // armor stand is listed with the non-living ones.
        String nonLiving = run("click 45");
        assertTrue(nonLiving.contains("45: CHICKEN \"Show Living Entities\" [") && nonLiving.contains("46: ITEM_FRAME \"Show Non-Living Entities\" (glowing)"));
        assertTrue(nonLiving.contains("\"Armor Stand\"") && nonLiving.contains("\"Boat\""));
        assertFalse(nonLiving.contains("\"Zombie\""));
        // With both filters off nothing is listed; clicking 45 again brings back only the zombie.
        assertFalse(run("click 46").contains("  0: "));
        String living = run("click 45");
        assertTrue(living.contains("  0: ZOMBIE_HEAD \"Zombie\""));
        assertFalse(living.contains("  1: "));
    }

    @Test
    void nextAndPreviousTurnThePages()
    {
        for (int i = 0; i < 46; i++)
        {
            spawn(EntityType.PIG, i % 10, 2 + i / 10);
        }
        String first = run("/entities");
        assertTrue(first.contains("53: ARROW \"Next\"") && !first.contains("\"Previous\""));
        // 46 pigs fill page one at slots 0 to 44, so page two holds just the 46th at slot 0, with
        // Previous at 52 and no Next.
        String second = run("click 53");
        assertTrue(second.contains("  0: PORKCHOP") && !second.contains("  1: PORKCHOP"));
        assertTrue(second.contains("52: GUNPOWDER \"Previous\"") && !second.contains("\"Next\""));
        assertTrue(run("click 52").contains("  44: PORKCHOP"));
    }

    @Test
    void leftClickOnAListedEntityEditsItAndBackReturns()
    {
        spawn(EntityType.PIG, 0, 3);
        run("/entities");
        String properties = run("click 0");
        assertTrue(properties.contains("[menu] EM » Entity Properties") && properties.contains("  4: PORKCHOP \"Pig\""));
        // The Back slot is looked up by name rather than fixed.
        assertTrue(run("click " + slot(properties, "Back")).contains("[menu] EM » Entity Manager"));
    }

    @Test
    void middleOrShiftClickTeleportsToTheEntity()
    {
        spawn(EntityType.PIG, 5, 7);
        run("/entities");
        assertTrue(run("click 0 middle").contains("[teleport] 5.0, 64.0, 7.0"));
        assertTrue(run("click 0 shift").contains("[teleport] 5.0, 64.0, 7.0"));
    }

    @Test
    void rightClickDeletesTheEntityOnceConfirmed()
    {
        Entity zombie = spawn(EntityType.ZOMBIE, 0, 3);
        spawn(EntityType.PIG, 1, 3);
        run("/entities");
        // Slot 29 leaves the zombie in the list; slot 33 deletes it, plays its death sound and
        // shifts the pig from slot 1 to slot 0.
        assertTrue(run("click 0 right").contains("[menu] EM » Are you sure?"));
        assertTrue(run("click 29").contains("  0: ZOMBIE_HEAD"));

        run("click 0 right");
        String deleted = run("click 33");
        assertTrue(deleted.contains("[sound] entity.zombie.death"));
        assertTrue(deleted.contains("  0: PORKCHOP") && !deleted.contains("Zombie"));
        assertFalse(zombie.isValid());
        assertNull(Bukkit.getEntity(zombie.getUniqueId()));
    }

    @Test
    void withoutThePermissionsMiddleShiftAndRightClicksDoNothing()
    {
        Entity pig = spawn(EntityType.PIG, 5, 7);
        run("deop");
        String list = run("/entities");
        // Without permissions the list still shows the pig but drops the teleport and delete
        // hints.
        assertTrue(list.contains("  0: PORKCHOP") && !list.contains("Middle click to teleport") && !list.contains("Right click to delete"));
        assertFalse(run("click 0 middle", "click 0 shift").contains("[teleport]"));
        assertFalse(run("click 0 right").contains("Are you sure?"));
        assertTrue(pig.isValid());
        run("op");
        // The menu was built before op, yet the right click now works, so permission is checked at
        // click time.
        assertTrue(run("click 0 right").contains("[menu] EM » Are you sure?"));
    }

    @Test
    void emOpensTheLookedAtEntityWithAClose()
    {
        assertTrue(run("/em").contains("You must look at an entity"));
        spawn(EntityType.ZOMBIE, 0, 3);
        String properties = run("/em");
        assertTrue(properties.contains("  4: ZOMBIE_HEAD \"Zombie\"") && properties.contains("53: STRUCTURE_VOID \"Close\""));
        assertTrue(run("click 53").contains("[menu closed]"));
    }

    @Test
    void emChoosesTheNearestNonPlayerInSightWithinEightBlocks()
    {
        spawn(EntityType.ZOMBIE, 0, -3);
        spawn(EntityType.PIG, 0, 9);
        // The zombie lies behind, and the pig at distance 9 is past the eight-block reach.
        assertTrue(run("/em").contains("You must look at an entity"), "behind the player or too far");

        spawn(EntityType.SHEEP, 0, 6);
        spawn(EntityType.PLAYER, 0, 2);
        spawn(EntityType.CREEPER, 0, 4);
        spawn(EntityType.SLIME, 0, 7);
        // The player at 2 is skipped, and the creeper at 4 is nearer than the sheep at 6 or the
        // slime at 7.
        assertTrue(run("/em").contains("  4: CREEPER_HEAD \"Creeper\""));
    }

    @Test
    void clickingAPropertyTogglesItOrPicksOneOfItsValues()
    {
        Sheep sheep = (Sheep) spawn(EntityType.SHEEP, 0, 3);
        // A two-valued property toggles on click and plays the rotate sound, with no value menu.
        String toggled = run("click " + slot(run("/em"), "Glowing"));
        assertTrue(sheep.isGlowing());
        assertTrue(toggled.contains("Current Value: Glowing") && toggled.contains("[sound] ENTITY_ITEM_FRAME_ROTATE_ITEM"));

        // Colour has more values, so it opens a list with the sheep's current White marked.
        String values = run("click " + slot(toggled, "Colour"));
        assertTrue(values.contains("[menu] EM » Property Values") && values.contains("\"White\" [Currently selected]"));
        String set = run("click " + slot(values, "Blue"));
        assertEquals(DyeColor.BLUE, sheep.getColor());
        assertTrue(set.contains("[menu] EM » Entity Properties") && set.contains("Current Value: Blue"));

        run("click " + slot(set, "Colour"));
        // Slot 53 in the value list goes back to the properties without changing anything.
        assertTrue(run("click 53").contains("[menu] EM » Entity Properties"));
    }

    @Test
    void everyRegisteredPropertySetsEachValueOnTheKindsItsFilterNames()
    {
        Set<EntityProperty> tried = new HashSet<>();
        for (EntityType type : EntityType.values())
        {
            Entity e = spawn(type, 0, 3);
            for (EntityProperty p : EntityProperty.getApplicable(e))
            {
                for (EntityPropertyValue v : p.getProperties())
                {
                    p.apply(e, v);
                    // assertSame needs getCurrent to return the registered value object itself,
                    // not an equal copy.
                    assertSame(v, p.getCurrent(e), type + " " + p.getDisplay() + ": " + v.getValue());
                }
                // A set counts a property shared by many types only once, giving 29 distinct
                // properties.
                tried.add(p);
            }
        }
        assertEquals(29, tried.size());

        // Type-specific properties come first, then the shared ones; armor stands lack Age, AI and
        // Silent, paintings keep only Art, Glowing and Invulnerability.
        assertEquals(Arrays.asList("Age", "Glowing", "AI", "Silent", "Invulnerability"), propertiesOf(spawn(EntityType.ZOMBIE, 0, 3)));
        assertEquals(Arrays.asList("Saddled", "Age", "Glowing", "AI", "Silent", "Invulnerability"), propertiesOf(spawn(EntityType.PIG, 0, 3)));
        assertEquals(Arrays.asList("Coat Colour", "Carpet Colour", "Chested", "Age", "Glowing", "AI", "Silent", "Invulnerability"),
                propertiesOf(spawn(EntityType.LLAMA, 0, 3)));
        assertEquals(Arrays.asList("Arms", "Base Plate", "Body Visibility", "Size", "Glowing", "Invulnerability"), propertiesOf(spawn(EntityType.ARMOR_STAND, 0, 3)));
        assertEquals(Arrays.asList("Colour", "Age", "Glowing", "AI", "Silent", "Invulnerability"), propertiesOf(spawn(EntityType.SHEEP, 0, 3)));
        assertEquals(Arrays.asList("Art", "Glowing", "Invulnerability"), propertiesOf(spawn(EntityType.PAINTING, 0, 3)));
    }

    @Test
    void clicksInAMenuAreCancelledAndThoseBelowItReachNoMenu()
    {
        spawn(EntityType.PIG, 0, 3);
        run("/entities");
        String click = run("click 46");
        // Clicking a menu button redraws the menu and then reports the click cancelled.
        assertTrue(click.contains("[menu] EM » Entity Manager") && click.endsWith("(click cancelled)\n"));
        assertEquals("", run("click 47"));
        // Slot 54 is past the menu's slots 0 to 53; like slot 47, it prints nothing.
        assertEquals("", run("click 54"));
    }

    @Test
    void anEntityRemovedMeanwhileCannotBeFound()
    {
        Entity zombie = spawn(EntityType.ZOMBIE, 0, 3);
        run("/entities");
        zombie.remove();
        // A list entry whose entity is gone opens a properties menu with a barrier at slot 13
        // instead of failing.
        assertTrue(run("click 0").contains("  13: BARRIER \"Couldn't find entity\" [Looks like the entity has been killed :(]"));

        Entity pig = spawn(EntityType.PIG, 0, 3);
        run("/em");
        pig.remove();
        // From the /em menu the missing entity closes the menu with a chat message.
        String click = run("click 18");
        assertTrue(click.contains("[chat] Couldn't find that entity anymore, it was probably killed :(") && click.contains("[menu closed]"));

        Entity creeper = spawn(EntityType.CREEPER, 0, 3);
        spawn(EntityType.SHEEP, 1, 3);
        run("/entities", "click 1");
        creeper.remove();
        // After the creeper is removed, Back rebuilds the list; the sheep is found by name and
        // teleported to at 1, 64, 3.
        assertTrue(run("click " + slot(run("click 53"), "Sheep") + " shift").contains("[teleport] 1.0, 64.0, 3.0"), "the list keeps each entity at its own slot");
    }
}
