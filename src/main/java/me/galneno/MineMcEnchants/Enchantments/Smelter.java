/*
 * Enchantment that smelts ore on the spot: when iron or gold ore is broken with an item carrying
 * it, the block becomes air and one matching ingot drops at its location. Any other block, or a
 * hand item without it, leaves the break as it was.
 */
package me.galneno.MineMcEnchants.Enchantments;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Smelter extends Enchantment implements Listener
{

	public Smelter(int id)
	{
		super(id);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event)
	{
		Block b = event.getBlock();
		Material ingot = null;

		if(b.getType() == Material.IRON_ORE)
		{
			ingot = Material.IRON_INGOT;
		}

		if(b.getType() == Material.GOLD_ORE)
		{
			ingot = Material.GOLD_INGOT;
		}

		if((ingot != null) && (event.getPlayer().getItemInHand().containsEnchantment(this) == true))
		{
			// Clearing the ore first leaves the break that follows nothing to drop, so only the
			// ingot appears.
			b.setType(Material.AIR);
			b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(ingot));
		}
	}

	@Override
	public boolean canEnchantItem(ItemStack item)
	{
		return true;
	}

	@Override
	public boolean conflictsWith(Enchantment other)
	{
		return false;
	}

	@Override
	public EnchantmentTarget getItemTarget()
	{
		return null;
	}

	@Override
	public int getMaxLevel()
	{
		return 1;
	}

	@Override
	public String getName()
	{
		return "Smelter";
	}

	@Override
	public int getStartLevel()
	{
		return 1;
	}

}
