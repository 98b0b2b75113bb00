// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

import java.util.*;
import org.bukkit.inventory.ItemStack;

public class Enchantment
{
	public static final Enchantment DIG_SPEED = new Enchantment(32, "DIG_SPEED"), DURABILITY = new Enchantment(34, "DURABILITY");
	private static boolean acceptingNew;
	private static Set<Integer> ids = new HashSet<>();
	private final int id;
	private String name;
	public Enchantment(int id) { this.id = id; }
	private Enchantment(int id, String name) { this(id); this.name = name; }
	public int getId() { return id; }
	public String getName() { return name; }
	public int getMaxLevel() { return 1; }
	public int getStartLevel() { return 1; }
	public EnchantmentTarget getItemTarget() { return EnchantmentTarget.TOOL; }
	public boolean conflictsWith(Enchantment other) { return false; }
	public boolean canEnchantItem(ItemStack item) { return true; }
	public String toString() { return getName(); }
	public static void registerEnchantment(Enchantment enchantment)
	{
		if(acceptingNew == false) throw new IllegalStateException("Not accepting new enchantments");
		// Checks and keeps only the id; Bukkit also rejects a taken name and stores the
		// enchantment for lookup.
		if(ids.add(enchantment.getId()) == false) throw new IllegalArgumentException("Id taken");
	}
}
