/*
 * Builds and hands out the special pickaxes. givePick picks one of three enchantments by name,
 * checks that the target player is online, and then gives that player a diamond pickaxe. The
 * pickaxe carries the plugin's custom enchantment at level 1, high Efficiency and Unbreaking
 * levels, and a gray lore line naming the enchantment. The real enchantment list is hidden. The
 * three branches differ only in the enchantment object taken from Main, the lore text and the
 * messages, so a change to one pickaxe usually belongs in all three.
 */
package me.galneno.MineMcEnchants.Commands;

import java.util.ArrayList;
import java.util.List;

import me.galneno.MineMcEnchants.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SubCommandManager 
{

	Main plugin;
	
	public SubCommandManager(Main plugin)
	{
		this.plugin = plugin;
	}
	
	/**
	 * Expects args as passed by GPickCommand: args[1] is the enchantment name, matched without
	 * regard to case (e.g. "SMELTER" works), and args[2] is the player name.
	 */
	public void givePick(CommandSender sender, String[] args)
	{
		String enchant = args[1];
		
		if(enchant.equalsIgnoreCase("explosive") == true)
		{
			// Bukkit.getPlayer only finds online players and returns null otherwise, so the null
			// test must come first to avoid a NullPointerException on isOnline.
			if((Bukkit.getPlayer(args[2]) != null) && (Bukkit.getPlayer(args[2]).isOnline() == true))
			{
				ItemStack dpick = new ItemStack(Material.DIAMOND_PICKAXE);
				// addUnsafeEnchantment skips the usual level and item checks, which allows a
				// custom enchantment and Unbreaking 1000 on a pickaxe.
				dpick.addUnsafeEnchantment(plugin.explosionEnchantment, 1);
				dpick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				dpick.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
				// getItemMeta returns a copy, so the lore and flag only take effect once
				// setItemMeta writes it back.
				ItemMeta im = dpick.getItemMeta();
				List<String> lore = new ArrayList<>();
				// RESET clears the italic style that lore gets by default, and the empty string
				// forces string concatenation of the two colour codes.
				lore.add(ChatColor.RESET + "" + ChatColor.GRAY + "Explosive I");
				im.setLore(lore);
				// Because the enchantment list is hidden, this lore line is the only visible sign
				// of which custom enchantment the pickaxe has.
				im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				dpick.setItemMeta(im);
				Bukkit.getPlayer(args[2]).getInventory().addItem(dpick);
				sender.sendMessage(Main.label + ChatColor.GREEN + "Successfully gave " + args[2] + " an Explosive pickaxe!");
				Bukkit.getPlayer(args[2]).sendMessage(Main.label + ChatColor.GREEN + "You received an Explosive pickaxe!");
			}
			else
			{
				sender.sendMessage(Main.label + ChatColor.RED + "Player not found!");
			}
		}
		else if(enchant.equalsIgnoreCase("smelter") == true)
		{
			// Same steps as the explosive branch, with the smelter enchantment and "Smelt I" lore.
			if((Bukkit.getPlayer(args[2]) != null) && (Bukkit.getPlayer(args[2]).isOnline() == true))
			{
				ItemStack dpick = new ItemStack(Material.DIAMOND_PICKAXE);
				dpick.addUnsafeEnchantment(plugin.smelterEnchantment, 1);
				dpick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				dpick.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
				ItemMeta im = dpick.getItemMeta();
				List<String> lore = new ArrayList<>();
				lore.add(ChatColor.RESET + "" + ChatColor.GRAY + "Smelt I");
				im.setLore(lore);
				im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				dpick.setItemMeta(im);
				Bukkit.getPlayer(args[2]).getInventory().addItem(dpick);
				sender.sendMessage(Main.label + ChatColor.GREEN + "Successfully gave " + args[2] + " a Smelter pickaxe!");
				Bukkit.getPlayer(args[2]).sendMessage(Main.label + ChatColor.GREEN + "You received a Smelter pickaxe!");
			}
			else
			{
				sender.sendMessage(Main.label + ChatColor.RED + "Player not found!");
			}
		}
		else if(enchant.equalsIgnoreCase("bountiful") == true)
		{
			// Same steps again, with the bountiful enchantment and "Bountiful I" lore.
			if((Bukkit.getPlayer(args[2]) != null) && (Bukkit.getPlayer(args[2]).isOnline() == true))
			{
				ItemStack dpick = new ItemStack(Material.DIAMOND_PICKAXE);
				dpick.addUnsafeEnchantment(plugin.bountifulEnchantment, 1);
				dpick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
				dpick.addUnsafeEnchantment(Enchantment.DURABILITY, 1000);
				ItemMeta im = dpick.getItemMeta();
				List<String> lore = new ArrayList<>();
				lore.add(ChatColor.RESET + "" + ChatColor.GRAY + "Bountiful I");
				im.setLore(lore);
				im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				dpick.setItemMeta(im);
				Bukkit.getPlayer(args[2]).getInventory().addItem(dpick);
				sender.sendMessage(Main.label + ChatColor.GREEN + "Successfully gave " + args[2] + " a Bountiful pickaxe!");
				Bukkit.getPlayer(args[2]).sendMessage(Main.label + ChatColor.GREEN + "You received a Bountiful pickaxe!");
			}
			else
			{
				sender.sendMessage(Main.label + ChatColor.RED + "Player not found!");
			}
		}
		else
		{
			// Any other name, including an empty one, ends here, and nothing is given.
			sender.sendMessage(Main.label + ChatColor.RED + "Enchantment not found!");
		}
	}
	
}
