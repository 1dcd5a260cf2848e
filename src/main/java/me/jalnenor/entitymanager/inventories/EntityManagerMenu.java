/*
 * Builds a paged chest menu that lists the entities near a player and lets them edit, teleport to
 * or remove those entities. The constructor also creates three sub-menus: a property overview, a
 * value picker for properties with more than two values, and a delete confirmation. Every menu
 * shares per-player state through TempData keys: the entity list, the page, the living and
 * non-living filters, the search range, the selected entity and the selected property. generateFor
 * must fill the list and reset the page before the main menu is generated, because generate
 * unboxes and reads them directly. Clicks move between menus by opening PlayerMenu.get with a menu
 * id, and most handlers re-resolve the selected entity first because it may be gone since the menu
 * was drawn.
 */
package me.jalnenor.entitymanager.inventories;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jalnenor.entitymanager.entities.EntityDisplay;
import me.jalnenor.entitymanager.entities.EntityProperty;
import me.jalnenor.entitymanager.entities.EntityPropertyValue;
import me.jalnenor.entitymanager.entities.SimpleEntity;
import me.jalnenor.entitymanager.utils.ItemBuilder;
import me.jalnenor.entitymanager.utils.TempData;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Root menu with id "entity_manager"; the sub-menus return to it by that id.
 */
public class EntityManagerMenu extends PlayerMenu {

    /**
     * The id strings passed to each PlayerMenu constructor here are the ones later given to
     * PlayerMenu.get; the anonymous sub-menus are not kept in fields.
     */
    public EntityManagerMenu() {
        super("Entity Manager", "entity_manager");

        new PlayerMenu("Entity Properties", "entity_manager_properties") {
            @Override
            public Inventory generate(Player p) {
                // A missing selection and an entity that no longer resolves are treated the same
                // way: a single barrier item and nothing else.
                SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                Inventory inv = Bukkit.createInventory(null, 54, getTitle());
                Entity et = se == null ? null : se.getEntity();

                if (et == null) {
                    inv.setItem(13, new ItemBuilder(Material.BARRIER).setName("§cCouldn't find entity").setLore("§7Looks like the entity has been killed :(").create());
                    return inv;
                }

                // The header item at slot 4 falls back to stone and a name built from the type,
                // e.g. "armor_stand" becomes "Armor Stand", when no EntityDisplay matches.
                Map<EntityProperty, EntityPropertyValue> map = se.getProperties(et);
                EntityDisplay ed = EntityDisplay.getMatch(se.getType());
                ItemStack tis = ed == null ? new ItemStack(Material.STONE) : ed.getDisplay();
                ItemMeta tim = tis.getItemMeta();
                String en = ed == null ? WordUtils.capitalize(se.getType().getName().replaceAll("_", " ")) : ed.getName();
                // A custom name is shown first with the type in brackets, e.g. "Bob§6 (Pig)";
                // otherwise only the type name is shown.
                tim.setDisplayName("§6" + (et.getCustomName() == null ? en : (et.getCustomName() + "§6 (" + en + ")")));
                List<String> lore = new ArrayList<>();

                for (EntityProperty ep : map.keySet()) {
                    lore.add("§7" + ep.getDisplay() + ": §f" + map.get(ep).getValue());
                }

                tim.setLore(lore);

                tis.setItemMeta(tim);
                inv.setItem(4, tis);

                // One button per property from slot 18 onward, in the map's key order, which is
                // also the order the header lore uses.
                int sl = 18;
                for (EntityProperty e : map.keySet()) {
                    EntityPropertyValue v = map.get(e);
                    ItemStack is = v.getItem();
                    ItemMeta im = is.getItemMeta();
                    im.setDisplayName("§b" + e.getDisplay());
                    List<String> l = new ArrayList<>();
                    l.add("§7" + e.getDescription());
                    l.add(" ");
                    l.add("§7Current Value: §f" + v.getValue());
                    l.add(" ");

                    // The number of possible values sets the hint: one value is fixed, two toggle
                    // in place, more open the picker; onClick branches on the same counts.
                    if (e.getProperties().length == 1) {
                        l.add("§8This value cannot be changed");
                    } else if (e.getProperties().length == 2) {
                        l.add("§eClick to toggle value");
                    } else {
                        l.add("§eClick to change value");
                    }

                    im.setLore(l);
                    is.setItemMeta(im);
                    inv.setItem(sl, is);
                    sl++;
                }

                // sl still being 18 means the loop never ran, so the map was empty and slot 18
                // gets a placeholder instead.
                if (sl == 18) {
                    inv.setItem(sl, new ItemBuilder(Material.BARRIER).setName("§cNo properties").setLore("§7There are no properties to change for this entity!").create());
                }

                // The list key only exists once generateFor has run, so its presence decides
                // between Back to the list and Close; onClick tells them apart by the item's
                // material, not by the key.
                if (TempData.get(p, "entity_manager_entities") == null) {
                    inv.setItem(53, new ItemBuilder(Material.STRUCTURE_VOID).setName("§6§lClose").setLore("§7Click to close this menu").create());
                } else {
                    inv.setItem(53, new ItemBuilder(Material.TRIPWIRE_HOOK).setName("§6§lBack").setLore("§7Click to return to the previous menu").create());
                }

                return inv;
            }

            @Override
            public void onClick(Player p, ItemStack item, InventoryAction action, int slot) {
                // The entity is resolved again on click rather than reused from generate, since it
                // may have died while the menu was open.
                SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                Entity et = se == null ? null : se.getEntity();

                if (et == null) {
                    p.sendMessage("§cCouldn't find that entity anymore, it was probably killed :(");
                    p.closeInventory();
                    return;
                }

                if (slot == 53) {
                    if (item.getType() == Material.STRUCTURE_VOID) {
                        p.closeInventory();
                    } else {
                        p.openInventory(PlayerMenu.get("entity_manager", p));
                    }

                    return;
                }

                // Properties are read fresh so the toggle below compares against the entity's
                // current value.
                Map<EntityProperty, EntityPropertyValue> map = se.getProperties(et);

                if (map.isEmpty()) return;

                if (slot >= 18 && slot <= 18 + map.size()) {
                    // The clicked property is found by its display name with the two-character
                    // colour prefix "§b" removed, so this relies on getDisplay strings being
                    // distinct.
                    String ppt = item.getItemMeta().getDisplayName().substring(2);

                    for (EntityProperty ep : map.keySet()) {
                        if (ep.getDisplay().equals(ppt)) {
                            EntityPropertyValue[] ev = ep.getProperties();

                            if (ev.length == 1) {
                                p.sendMessage("§cThis property cannot be changed!");
                                return;
                            } else if (ev.length == 2) {
                                // Toggling picks whichever of the two values is not current: with
                                // values [A, B], current A gives index 1 (B), and anything else
                                // gives index 0 (A).
                                int idx = map.get(ep).equals(ev[0]) ? 1 : 0;
                                ep.apply(et, ev[idx]);
                                // Regenerating reopens the same menu so the button lore shows the
                                // value just applied.
                                p.openInventory(generate(p));

                                p.playSound(p.getLocation(), Sound.ENTITY_ITEM_FRAME_ROTATE_ITEM, 1, 1.2f);
                                return;
                            } else {
                                // The chosen property is stored so the detailed menu's generate
                                // and onClick know which values to list.
                                TempData.set(p, "entity_manager_property", ep);
                                p.openInventory(PlayerMenu.get("entity_manager_properties_detailed", p));
                            }
                        }
                    }
                }
            }
        };

        // Confirmation screen for removing the selected entity, reached by right-clicking in the
        // main list.
        new PlayerMenu("Are you sure?", "entity_manager_delete") {
            @Override
            public Inventory generate(Player p) {
                Inventory inv = Bukkit.createInventory(null, 54, getTitle());
                SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                Entity e = se.getEntity();

                if (e == null) {
                    inv.setItem(13, new ItemBuilder(Material.BARRIER).setName("§cCouldn't find entity").setLore("§7Looks like the entity has already been killed :(").create());
                    return inv;
                }

                Map<EntityProperty, EntityPropertyValue> map = se.getProperties(e);

                EntityDisplay ed = EntityDisplay.getMatch(se.getType());

                // Unlike the property menus, an entity type without an EntityDisplay gets an error
                // item here instead of a stone fallback.
                if (ed == null) {
                    inv.setItem(13, new ItemBuilder(Material.BARRIER).setName("§cError").setLore("§7Weird entity specified :(").create());
                    return inv;
                }

                ItemStack is = ed.getDisplay();
                ItemMeta im = is.getItemMeta();
                im.setDisplayName("§6" + ed.getName());
                List<String> lore = new ArrayList<>();

                if (map == null) {
                    // substring(2) removes the "§6" prefix added above, leaving the plain type
                    // name for the message.
                    p.sendMessage("§cError: entity not found: " + im.getDisplayName().substring(2));
                    return inv;
                }

                for (EntityProperty ep : map.keySet()) {
                    lore.add("§7" + ep.getDisplay() + ": §f" + map.get(ep).getValue());
                }

                im.setLore(lore);
                is.setItemMeta(im);

                inv.setItem(13, is);

                // Cancel and Delete sit at slots 29 and 33, the only slots onClick reacts to.
                inv.setItem(29, new ItemBuilder(Material.RED_CONCRETE).setName("§6§lCancel").setLore("§7Click to return to the previous menu", "§7without removing the entity").create());
                inv.setItem(33, new ItemBuilder(Material.DIAMOND_SWORD).setName("§6§lDelete").setLore("§7Click to remove the entity").create());

                return inv;
            }

            @Override
            public void onClick(Player p, ItemStack item, InventoryAction action, int slot) {
                if (slot == 29) {
                    p.openInventory(PlayerMenu.get("entity_manager", p));
                } else if (slot == 33) {
                    SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                    // The entity is looked up again at confirm time because another player may
                    // have removed it after the screen opened.
                    Entity e = se.getEntity();

                    if (e == null) {
                        p.sendMessage("§cThat entity has already been removed by someone else!");
                        p.openInventory(PlayerMenu.get("entity_manager", p));
                    } else {
                        e.remove();

                        if (e instanceof LivingEntity) {
                            // Living entities get their death sound by key built from the type
                            // name, e.g. "entity.pig.death".
                            p.playSound(p.getLocation(), "entity." + se.getType().getName() + ".death", 1, 1);
                        }

                        // The list is rebuilt with the stored range before reopening, so the
                        // removed entity drops out and the page resets to 0.
                        EntityManagerMenu.generateFor(p, TempData.get(p, "entity_manager_range", Double.class));
                        p.openInventory(PlayerMenu.get("entity_manager", p));
                    }
                }
            }
        };

        // Picker for a property with more than two values; it lists every value of the property
        // stored under "entity_manager_property".
        new PlayerMenu("Property Values", "entity_manager_properties_detailed") {
            @Override
            public Inventory generate(Player p) {
                SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                EntityProperty eps = TempData.get(p, "entity_manager_property", EntityProperty.class);
                Inventory inv = Bukkit.createInventory(null, 54, getTitle());
                Entity et = se == null ? null : se.getEntity();

                if (et == null) {
                    inv.setItem(13, new ItemBuilder(Material.BARRIER).setName("§cCouldn't find entity").setLore("§7Looks like the entity has been killed :(").create());
                    return inv;
                }

                Map<EntityProperty, EntityPropertyValue> map = se.getProperties(et);
                EntityDisplay ed = EntityDisplay.getMatch(se.getType());
                ItemStack tis = ed == null ? new ItemStack(Material.STONE) : ed.getDisplay();
                ItemMeta tim = tis.getItemMeta();
                String en = ed == null ? WordUtils.capitalize(se.getType().getName().replaceAll("_", " ")) : ed.getName();

                tim.setDisplayName("§6" + (et.getCustomName() == null ? en : (et.getCustomName() + "§6 (" + en + ")")));
                List<String> lore = new ArrayList<>();

                for (EntityProperty ep : map.keySet()) {
                    lore.add("§7" + ep.getDisplay() + ": §f" + map.get(ep).getValue());
                }

                tim.setLore(lore);

                tis.setItemMeta(tim);
                inv.setItem(4, tis);

                int sl = 18;

                // The current value is read once and each option is compared to it with equals to
                // mark the selected one.
                EntityPropertyValue cv = eps.getCurrent(et);

                for (EntityPropertyValue v : eps.getProperties()) {
                    ItemStack is = v.getItem();
                    ItemMeta im = is.getItemMeta();
                    // The "§3" prefix is two characters long; onClick strips exactly two to
                    // recover the value string.
                    im.setDisplayName("§3" + v.getValue());

                    List<String> l = new ArrayList<>();

                    if (cv.equals(v)) {
                        l.add("§7Currently selected");
                    } else {
                        l.add("§eClick to select this option");
                    }

                    im.setLore(l);

                    is.setItemMeta(im);

                    inv.setItem(sl, is);

                    sl++;
                }

                inv.setItem(53, new ItemBuilder(Material.TRIPWIRE_HOOK).setName("§6§lBack").setLore("§7Click to return to the previous menu").create());

                return inv;
            }

            @Override
            public void onClick(Player p, ItemStack item, InventoryAction action, int slot) {
                SimpleEntity se = TempData.get(p, "entity_manager_selected", SimpleEntity.class);
                Entity et = se == null ? null : se.getEntity();

                if (et == null) {
                    p.sendMessage("§cCouldn't find that entity anymore, it was probably killed :(");
                    p.closeInventory();
                    return;
                }

                if (slot == 53) {
                    // Back returns to the property overview, not to the entity list.
                    p.openInventory(PlayerMenu.get("entity_manager_properties", p));
                    return;
                }

                EntityProperty eps = TempData.get(p, "entity_manager_property", EntityProperty.class);

                // The clicked option is found by matching its displayed value string against each
                // value of the property.
                if (slot >= 18 && slot <= 18 + eps.getProperties().length) {
                    String ppt = item.getItemMeta().getDisplayName().substring(2);
                    for (EntityPropertyValue pv : eps.getProperties()) {
                        if (pv.getValue().equals(ppt)) {
                            eps.apply(et, pv);
                            // After applying, the overview is reopened, and its generate reads the
                            // updated value from the entity.
                            p.openInventory(PlayerMenu.get("entity_manager_properties", p));
                            p.playSound(p.getLocation(), Sound.ENTITY_ITEM_FRAME_ROTATE_ITEM, 1, 1.2f);

                            return;
                        }
                    }
                }
            }
        };
    }

    @Override
    public Inventory generate(Player p) {
        Inventory inv = Bukkit.createInventory(null, 54, getTitle());
        // Pages hold 45 entities each, filling slots 0 to 44 and leaving the bottom row for
        // controls.
        int page = TempData.get(p, "entity_manager_page", Integer.class);

        List ent = TempData.get(p, "entity_manager_entities", List.class);

        // With 100 entities, page 1 gives mx 90 and the sublist 45..90 with last false; page 2
        // gives mx 135, so the sublist is clamped to 90..100 and last is true.
        int mx = (page * 45) + 45;
        boolean last;

        ent = ent.subList(45 * page, (last = (mx >= ent.size())) ? ent.size() : mx);

        // sl is incremented before any continue, so a skipped entity leaves an empty slot and each
        // slot index still equals the entry's position in the page, which onClick relies on.
        int sl = -1;

        for (Object o : ent) {
            sl++;
            SimpleEntity se = (SimpleEntity) o;

            EntityDisplay ed = EntityDisplay.getMatch(se.getType());

            if (ed == null) continue;

            ItemStack is = ed.getDisplay();
            ItemMeta im = is.getItemMeta();

            Entity e = se.getEntity();

            if (e == null) continue;

            im.setDisplayName("§6" + (e.getCustomName() == null ? ed.getName() : (e.getCustomName() + "§6 (" + ed.getName() + ")")));
            List<String> lore = new ArrayList<>();

            Map<EntityProperty, EntityPropertyValue> map = se.getProperties(e);

            if (map == null) {
                p.sendMessage("§cError: entity not found: " + im.getDisplayName().substring(2));
                continue;
            }

            for (EntityProperty ep : map.keySet()) {
                lore.add("§7" + ep.getDisplay() + ": §f" + map.get(ep).getValue());
            }

            lore.add(" ");
            lore.add("§7Location: §f" + se.getLocation().toRoundedString());
            lore.add(" ");
            lore.add("§7- Left click to edit the properties of this entity");
            // Teleport and delete hints only appear with the matching permission, the same
            // permissions onClick checks.
            if (p.hasPermission("entitymanager.teleport")) lore.add("§7- Middle click to teleport to this entity");
            if (p.hasPermission("entitymanager.kill")) lore.add("§7- Right click to delete this entity");

            im.setLore(lore);
            is.setItemMeta(im);

            inv.setItem(sl, is);
        }

        Boolean b = TempData.get(p, "entity_manager_living", Boolean.class);

        // A filter with no stored value counts as enabled, so both buttons glow until the player
        // turns a filter off.
        inv.setItem(45, new ItemBuilder(Material.CHICKEN).setName("§6§lShow Living Entities").setLore("§7Click to toggle whether living entities", "§7should be listed").setFlags(ItemFlag.HIDE_ENCHANTS).glowIfTrue(b == null ? true : b).create());
        b = TempData.get(p, "entity_manager_nonliving", Boolean.class);
        inv.setItem(46, new ItemBuilder(Material.ITEM_FRAME).setName("§6§lShow Non-Living Entities").setLore("§7Click to toggle whether non-living entities", "§7should be listed").setFlags(ItemFlag.HIDE_ENCHANTS).glowIfTrue(b == null ? true : b).create());

        // Previous appears only after the first page and Next only when entries remain past this
        // page; onClick checks these materials before changing page.
        if (page != 0) {
            inv.setItem(52, new ItemBuilder(Material.GUNPOWDER).setName("§6§lPrevious").setLore("§7Click to go to the previous page").create());
        }

        if (!last) {
            inv.setItem(53, new ItemBuilder(Material.ARROW).setName("§6§lNext").setLore("§7Click to go to the next page").create());
        }

        return inv;
    }

    @Override
    public void onClick(Player p, ItemStack item, InventoryAction action, int slot) {
        // Flipping a filter defaults null to true first, so the first click always turns the
        // filter off.
        if (slot == 45 || slot == 46) {
            Boolean b;

            if (slot == 45) {
                b = TempData.get(p, "entity_manager_living", Boolean.class);
                if (b == null) b = true;
                b = !b;
                TempData.set(p, "entity_manager_living", b);
            } else {
                b = TempData.get(p, "entity_manager_nonliving", Boolean.class);
                if (b == null) b = true;
                b = !b;
                TempData.set(p, "entity_manager_nonliving", b);
            }

            // The list is rebuilt with the new filter, which also resets the page to 0 before the
            // menu reopens.
            generateFor(p, TempData.get(p, "entity_manager_range", Double.class));
            p.openInventory(PlayerMenu.get("entity_manager", p));
        }

        // Slots 0 to 44 are entity entries; the same sublist arithmetic as generate maps the slot
        // back to its SimpleEntity.
        if (slot <= 44) {
            int page = TempData.get(p, "entity_manager_page", Integer.class);

            int mx = (page * 45) + 45;

            List ent = TempData.get(p, "entity_manager_entities", List.class);

            ent = ent.subList(45 * page, mx >= ent.size() ? ent.size() : mx);

            SimpleEntity se = (SimpleEntity) ent.get(slot);

            // Left click maps to PICKUP_ALL and opens the property menu; middle click
            // (CLONE_STACK) or shift-click (MOVE_TO_OTHER_INVENTORY) teleports; right click
            // (PICKUP_HALF) opens the delete confirmation.
            if (action == InventoryAction.PICKUP_ALL) {
                TempData.set(p, "entity_manager_selected", se);
                p.openInventory(PlayerMenu.get("entity_manager_properties", p));
            } else if ((action == InventoryAction.CLONE_STACK || action == InventoryAction.MOVE_TO_OTHER_INVENTORY) && p.hasPermission("entitymanager.teleport")) {
                Entity e = se.getEntity();

                if (e == null) {
                    p.sendMessage("§cCouldn't find that entity anymore, it was probably killed :(");
                    p.closeInventory();
                    return;
                }

                // The player is moved to the entity's live location, not the location stored when
                // the list was built.
                p.teleport(e.getLocation());
            } else if (action == InventoryAction.PICKUP_HALF && p.hasPermission("entitymanager.kill")) {
                TempData.set(p, "entity_manager_selected", se);
                p.openInventory(PlayerMenu.get("entity_manager_delete", p));
            }
        }

        // The material check means clicking an empty slot 52 on the first page does not change the
        // page.
        if (slot == 52 && item.getType() == Material.GUNPOWDER) {
            int page = TempData.get(p, "entity_manager_page", Integer.class);

            TempData.set(p, "entity_manager_page", page - 1);

            // The page buttons regenerate this menu directly, keeping the existing list instead of
            // rebuilding it.
            p.openInventory(generate(p));
        }

        if (slot == 53 && item.getType() == Material.ARROW) {
            int page = TempData.get(p, "entity_manager_page", Integer.class);

            TempData.set(p, "entity_manager_page", page + 1);
            p.openInventory(generate(p));
        }
    }

    /**
     * Builds the player's entity list from everything within range on each axis around them,
     * applying the stored filters, and resets the page to 0.
     */
    public static void generateFor(Player p, double range) {
        TempData.set(p, "entity_manager_page", 0);

        Boolean non = TempData.get(p, "entity_manager_nonliving", Boolean.class);
        if (non == null) non = true;
        Boolean live = TempData.get(p, "entity_manager_living", Boolean.class);
        if (live == null) live = true;

        List<SimpleEntity> ent = new ArrayList<>();
        for (Entity e : p.getNearbyEntities(range, range, range)) {
            // Armor stands are grouped with non-living entities even though they are LivingEntity,
            // and entities that are not valid are dropped.
            if (!e.isValid() || ((!(e instanceof LivingEntity) || e instanceof ArmorStand) && !non) || (e instanceof LivingEntity && !(e instanceof ArmorStand) && !live)) continue;

            if (e.getType() == EntityType.PLAYER) continue;

            // Each entry wraps the entity as it was found; later code resolves it again with
            // getEntity, which may return null once the entity is gone.
            ent.add(new SimpleEntity(e));
        }

        // The list is replaced as a whole, so the menu always shows the result of the latest call.
        TempData.set(p, "entity_manager_entities", ent);
    }
}
