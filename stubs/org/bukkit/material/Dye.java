// Stand-in for Bukkit's Dye.
package org.bukkit.material;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, extends no MaterialData.
 */
public class Dye
{
	DyeColor color;
	public Dye(DyeColor color) { this.color = color; }
	public ItemStack toItemStack() { ItemStack item = new ItemStack(Material.INK_SACK); item.data = color; return item; }
}
