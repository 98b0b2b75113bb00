// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World
{
	Map<String, Block> blocks = new HashMap<>();
	public List<ItemStack> drops = new ArrayList<>();
	public Block getBlockAt(int x, int y, int z) { return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z)); }
	/**
	 * Records the item instead of spawning an entity.
	 */
	public void dropItemNaturally(String at, ItemStack item) { drops.add(item); System.out.println("drop " + item + " at " + at); }
}
