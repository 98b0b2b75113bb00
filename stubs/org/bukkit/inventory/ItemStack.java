// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	public Material type;
	public Object data;
	public Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	public ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public boolean containsEnchantment(Enchantment enchantment) { return enchantments.containsKey(enchantment); }
	/**
	 * Shares the lore list while copying flags; Bukkit returns a full clone.
	 */
	public ItemMeta getItemMeta() { ItemMeta copy = new ItemMeta(); copy.lore = meta.lore; copy.flags.addAll(meta.flags); return copy; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public String toString() { return type + (data == null ? "" : ":" + data); }
}
