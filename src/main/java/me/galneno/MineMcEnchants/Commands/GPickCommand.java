/*
 * Handles the give subcommand: only the exact form of three arguments, starting with "give", from
 * a sender holding the Gpick.give permission, is passed to SubCommandManager; every other form
 * gets an error message.
 */
package me.galneno.MineMcEnchants.Commands;

import me.galneno.MineMcEnchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class GPickCommand implements CommandExecutor 
{

	Main plugin;
	SubCommandManager subCommandManager;
	
	public GPickCommand(Main plugin)
	{
		this.plugin = plugin;
		subCommandManager = new SubCommandManager(plugin);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) 
	{
		// Exactly three arguments are required, so SubCommandManager can read args[1] and args[2]
		// without further length checks.
		if(args.length == 3)
		{
			if(args[0].equalsIgnoreCase("give") == true)
			{
				if(sender.hasPermission("Gpick.give") == true)
				{
					subCommandManager.givePick(sender, args);
				}
				else
				{
					sender.sendMessage(Main.label + ChatColor.RED + "You do not have permission!");
				}
				
			}
			else
			{
				sender.sendMessage(Main.label + ChatColor.RED + "Invalid syntax!");
			}
		}
		else
		{
			sender.sendMessage(Main.label + ChatColor.RED + "Invalid syntax!");
		}
	
		// Returning true even on errors stops Bukkit from also printing the command's usage text.
		return true;
	}

}
