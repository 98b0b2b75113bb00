/*
 * Enchantment that widens a mined block: when the item in the breaker's hand carries it, the break
 * handler calls breakNaturally on each block Bountiful.getSurroundingBlocks returns for the mined
 * one. Main registers it both as an enchantment and as a listener.
 */
package me.galneno.MineMcEnchants.Enchantments;

import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Explosive extends Enchantment implements Listener
{

	public Explosive(int id)
	{
		super(id);
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event)
	{
		Block b = event.getBlock();

		if(event.getPlayer().getItemInHand().containsEnchantment(this) == true)
		{
			for(Block block : Bountiful.getSurroundingBlocks(b))
			{
				// The mined block is skipped because the break in progress drops it itself.
				if(block.equals(b) == false)
				{
					block.breakNaturally();
				}
			}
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
		return "Explosive";
	}

	@Override
	public int getStartLevel()
	{
		return 1;
	}

}
