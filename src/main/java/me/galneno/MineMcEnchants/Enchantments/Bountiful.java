/*
 * Custom enchantment that also listens for block breaks. When a player breaks a block while
 * holding an item with this enchantment, a random roll against the config value
 * bountiful-percentage decides whether it fires. If it does, the 3x3x3 cube around the broken
 * block is scanned for the most valuable ore or ore block. The broken block is then set to air,
 * and the matching resource is dropped at its spot. The remaining overrides describe the
 * enchantment to Bukkit.
 */
package me.galneno.MineMcEnchants.Enchantments;

import java.util.ArrayList;

import me.galneno.MineMcEnchants.Main;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Dye;

public class Bountiful extends Enchantment implements Listener
{
	Main plugin;
	
    public Bountiful(int id, Main plugin)
    {
        super(id);
        this.plugin = plugin;
    }

    @EventHandler
    public void onBreak(BlockBreakEvent event)
    {
    	ItemStack item = event.getPlayer().getItemInHand();
    	Block b = event.getBlock();
    	// n is uniform over 0–99, so n < percentage fires about percentage% of the time: 30 gives
    	// roughly 30%, 0 or less never fires, and 100 or more always fires.
    	int n = (int)(Math.random() * 100); 
    	int percentage = plugin.getConfig().getInt("bountiful-percentage");
    	
    	if((item.containsEnchantment(this) == true) && (n < percentage))
    	{
    		// The broken block itself is part of the scanned cube, so breaking a diamond ore with
    		// nothing rarer nearby still yields a diamond.
    		Material rarest = this.getRarestSurroundingBlockType(b);
    		
    		if(rarest != null)
    		{
    			// The block is only cleared when a valuable material was found nearby. Otherwise
    			// the break goes on untouched.
    			b.setType(Material.AIR);
    			
    			// Ores are mapped to their mined item, so an iron ore becomes an iron ingot.
    			// Storage blocks such as DIAMOND_BLOCK are not mapped and drop as the block item
    			// itself.
    			if(rarest == Material.COAL_ORE)
    			{
    				rarest = Material.COAL;
    			}
    			
    			if(rarest == Material.REDSTONE_ORE)
    			{
    				rarest = Material.REDSTONE;
    			}
    			
    			if(rarest == Material.GLOWING_REDSTONE_ORE)
    			{
    				rarest = Material.REDSTONE;
    			}
    			
    			if(rarest == Material.IRON_ORE)
    			{
    				rarest = Material.IRON_INGOT;
    			}
    			
    			if(rarest == Material.GOLD_ORE)
    			{
    				rarest = Material.GOLD_INGOT;
    			}
    			
    			if(rarest == Material.DIAMOND_ORE)
    			{
    				rarest = Material.DIAMOND;
    			}
    			
    			if(rarest == Material.EMERALD_ORE)
    			{
    				rarest = Material.EMERALD;
    			}
    			
    			// Lapis is the one ore handled by a separate drop: it gives a blue Dye item stack
    			// instead of an ItemStack of the ore type.
    			if(rarest == Material.LAPIS_ORE)
    			{
    				b.getWorld().dropItemNaturally(b.getLocation(), new Dye(DyeColor.BLUE).toItemStack());
    			}
    			else
    			{
    				b.getWorld().dropItemNaturally(b.getLocation(), new ItemStack(rarest));
    			}
    		}
    	}

    }
    
	public Material getRarestSurroundingBlockType(Block b) 
	{
		// Ordered from least to most valuable, so a later index means a rarer material.
		Material[] materials = { Material.COAL_ORE, Material.COAL_BLOCK, Material.REDSTONE_ORE, Material.GLOWING_REDSTONE_ORE, Material.REDSTONE_BLOCK, Material.LAPIS_ORE, Material.LAPIS_BLOCK, Material.IRON_ORE, Material.IRON_BLOCK, Material.GOLD_ORE, Material.GOLD_BLOCK, Material.DIAMOND_ORE, Material.DIAMOND_BLOCK, Material.EMERALD_ORE, Material.EMERALD_BLOCK };
		ArrayList<Block> blocks = getSurroundingBlocks(b);
		
	    // Scanning from the last index down returns the rarest material present. For example, with
	    // iron ore (index 7) and diamond ore (index 11) nearby, DIAMOND_ORE is found first and
	    // returned. If no listed material is present, the result is null.
	    for (int i = materials.length - 1; i >= 0; i--) 
	    {
	        for (Block block : blocks) 
	        {
	            if (block.getType() == materials[i]) 
	            {
	                return materials[i];
	            }
	        }
	    }
	    
	    return null;
	}

	/**
	 * The blocks of the 3x3x3 cube around b, b included, bedrock aside.
	 */
	public static ArrayList<Block> getSurroundingBlocks(Block b)
	{
		ArrayList<Block> blocks = new ArrayList<Block>();
		
		for(int x = b.getX() - 1; x <= b.getX() + 1; x++)
		{
			for(int z = b.getZ() - 1; z <= b.getZ() + 1; z++)
			{
				for(int y = b.getY() - 1; y <= b.getY() + 1; y++)
				{
					// Excluding bedrock means it can never be matched, though none of the listed
					// materials are bedrock anyway.
					if(b.getWorld().getBlockAt(x, y, z).getType() != Material.BEDROCK)
					{
						blocks.add(b.getWorld().getBlockAt(x, y, z));
					}
				}
			}
		}

		return blocks;
	}
    
    @Override
    public int getId() 
    {
        // This always returns 103, whatever id was passed to the constructor.
        return 103;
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
        // The maximum level is 2, but SubCommandManager only ever applies level 1.
        return 2;
    }

    @Override
    public String getName() 
    {
        return "Bountiful";
    }

    @Override
    public int getStartLevel() 
    {
        return 1;
    }
    
}
