// Stand-in for Bukkit's Block; it drops itself when broken.
package org.bukkit.block;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Block
{
	World world;
	int x, y, z;
	Material type = Material.AIR;
	public Block(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public World getWorld() { return world; }
	public String getLocation() { return x + " " + y + " " + z; }
	/**
	 * Drops the block's own type, not Bukkit's usual loot such as cobblestone.
	 */
	public boolean breakNaturally() { if(type == Material.AIR) return false; world.dropItemNaturally(getLocation(), new ItemStack(type)); type = Material.AIR; return true; }
}
