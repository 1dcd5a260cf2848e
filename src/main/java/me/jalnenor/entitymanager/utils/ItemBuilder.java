/*
 * Collects item settings through chained setters that each return the builder, then create() turns
 * them into an ItemStack in one pass. create() first applies the general meta (name, lore, flags,
 * unbreakable) and writes it back to the stack. It then handles each type-specific setting by
 * rereading the meta, applying the setting only when the meta is of the matching kind, and writing
 * it back. Settings that do not fit the material are ignored. Enchantments are applied last.
 */
package me.jalnenor.entitymanager.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;

public class ItemBuilder
{
	private Material material;
	/**
	 * Defaults to 1, so a builder given only a material yields a single item.
	 */
	private int amount = 1;
	private String name;
	private List<String> lore;
	private boolean unbreakable = false;
	/**
	 * Keyed by enchantment, so adding the same enchantment twice keeps only the latest level.
	 */
	private Map<Enchantment, Integer> enchants = new HashMap<>();
	private ItemFlag[] flags;
	
	private String skullOwner;
	private String skullId;
	
	private Color leatherColour;

	private String author;
	private List<String> contents;
	private List<PotionEffect> effects;
	private PotionData potionData;
	
	public ItemBuilder(Material material)
	{
		this.material = material;
	}

	public ItemBuilder setMaterial(Material material)
	{
		this.material = material;
		return this;
	}

	public ItemBuilder setName(String name)
	{
		this.name = name;
		return this;
	}

	public ItemBuilder setAmount(int amount)
	{
		this.amount = amount;
		return this;
	}
	
	public ItemBuilder setSkullOwner(String skullOwner)
	{
		this.skullOwner = skullOwner;
		return this;
	}
	
	public ItemBuilder setSkullId(String skullId)
	{
		this.skullId = skullId;
		return this;
	}

	public ItemBuilder addPotionEffects(PotionEffect... effects)
	{
		// Each call replaces the effects from any earlier call rather than appending to them.
		this.effects = Arrays.asList(effects);
		return this;
	}

	public ItemBuilder setBookAuthor(String author)
	{
		this.author = author;
		return this;
	}

	public ItemBuilder setBookContents(String... contents)
	{
		this.contents = Arrays.asList(contents);
		return this;
	}

	public ItemBuilder setBookContents(List<String> contents)
	{
		this.contents = contents;
		return this;
	}

	public ItemBuilder setLore(String... lore)
	{
		// Copies into an ArrayList so addToLore can append later, since a fixed-size Arrays.asList
		// view rejects addAll.
		this.lore = new ArrayList<>(Arrays.asList(lore));
		return this;
	}

	public ItemBuilder addToLore(String... lore)
	{
		// If lore came from setLore(List), the new lines are appended to the caller's own list,
		// not to a copy.
		List<String> l = new ArrayList<>(Arrays.asList(lore));
		if (this.lore == null)
		{
			this.lore = l;
		} else
		{
			this.lore.addAll(l);
		}
		return this;
	}
	
	public ItemBuilder setLore(List<String> lore)
	{
		this.lore = lore;
		return this;
	}

	/**
	 * When b is true this replaces any earlier lore, as setLore does; when false the lore is left
	 * unchanged.
	 */
	public ItemBuilder loreIfTrue(boolean b, String... lore)
	{
		if (b)
		{
			this.lore = new ArrayList<>(Arrays.asList(lore));
		}
		return this;
	}

	public ItemBuilder setUnbreakable()
	{
		this.unbreakable = true;
		return this;
	}

	public ItemBuilder addEnchant(Enchantment enchant, Integer amount)
	{
		enchants.put(enchant, amount);
		return this;
	}
	
	public ItemBuilder glowIfTrue(boolean b)
	{
		if (b)
		{
			// Adds a level-1 enchantment so the item shows the enchantment glint, and overwrites
			// any level already set for it through addEnchant.
			enchants.put(Enchantment.ARROW_DAMAGE, 1);
		}
		return this;
	}

	public ItemBuilder setFlags(ItemFlag... flags)
	{
		this.flags = flags;
		return this;
	}
	
	public ItemBuilder setLeatherColour(Color leatherColour)
	{
		this.leatherColour = leatherColour;
		return this;
	}

	public ItemBuilder setPotionData(PotionData potionData)
	{
		this.potionData = potionData;
		return this;
	}

	public ItemStack create()
	{
		// getItemMeta returns a copy, so each change below is fetched, altered and then written
		// back with setItemMeta to take effect.
		ItemStack i = new ItemStack(material, amount);
		ItemMeta m = i.getItemMeta();
		if (name != null)
		{
			m.setDisplayName(name);
		}
		if (lore != null)
		{
			m.setLore(lore);
		}
		if (flags != null)
		{
			m.addItemFlags(flags);
		}
		m.setUnbreakable(unbreakable);
		i.setItemMeta(m);

		// Each block rereads the meta so it includes earlier changes; for example, a leather
		// colour on a diamond sword fails the instanceof check and is skipped.
		if (skullOwner != null && i.getItemMeta() instanceof SkullMeta)
		{
			SkullMeta s = (SkullMeta) i.getItemMeta();
			s.setOwner(skullOwner);
			i.setItemMeta(s);
		}

		if (contents != null && i.getItemMeta() instanceof BookMeta)
		{
			BookMeta s = (BookMeta) i.getItemMeta();
			s.setPages(contents);
			if (author != null)
			{
				s.setAuthor(author);
			}
			i.setItemMeta(s);
		}

		if (effects != null && i.getItemMeta() instanceof PotionMeta)
		{
			PotionMeta s = (PotionMeta) i.getItemMeta();
			for (PotionEffect p : effects)
			{
				// Passing false means an effect of a type already on the potion is not
				// overwritten.
				s.addCustomEffect(p, false);
			}

			i.setItemMeta(s);
		}

		// Runs after the custom effects; both blocks work on the same PotionMeta, which is reread
		// here.
		if (potionData != null && i.getItemMeta() instanceof PotionMeta)
		{
			PotionMeta s = (PotionMeta) i.getItemMeta();
			s.setBasePotionData(potionData);
			i.setItemMeta(s);
		}

		if (leatherColour != null && i.getItemMeta() instanceof LeatherArmorMeta)
		{
			LeatherArmorMeta s = (LeatherArmorMeta) i.getItemMeta();
			s.setColor(leatherColour);
			i.setItemMeta(s);
		}

		// Enchanted books store their enchantments instead of applying them
		if (i.getType() == Material.ENCHANTED_BOOK && !enchants.isEmpty())
		{
			EnchantmentStorageMeta s = (EnchantmentStorageMeta)i.getItemMeta();
			for (Map.Entry<Enchantment, Integer> ench : enchants.entrySet())
			{
				// Passing true allows levels above the enchantment's normal maximum.
				s.addStoredEnchant(ench.getKey(), ench.getValue(), true);
			}
			i.setItemMeta(s);
		} else
		{
			// Skips level and item-type checks, so for example level 10 on any material is
			// accepted; an empty map adds nothing.
			i.addUnsafeEnchantments(enchants);
		}
		return i;
	}
}
