/*
 * Plugin entry point: onEnable registers three enchantments, ids 101 to 103, registers each as an
 * event listener too, then hands the gpick command to GPickCommand.
 */
package me.galneno.MineMcEnchants;

import java.lang.reflect.Field;

import me.galneno.MineMcEnchants.Commands.GPickCommand;
import me.galneno.MineMcEnchants.Enchantments.Bountiful;
import me.galneno.MineMcEnchants.Enchantments.Explosive;
import me.galneno.MineMcEnchants.Enchantments.Smelter;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{

	public static String label = ChatColor.GOLD + "[GPick] ";
	public Explosive explosionEnchantment = new Explosive(101);
	public Smelter smelterEnchantment = new Smelter(102);
	public Bountiful bountifulEnchantment = new Bountiful(103, this);

	@Override
	public void onEnable()
	{
		for(Enchantment enchantment : new Enchantment[] { explosionEnchantment, smelterEnchantment, bountifulEnchantment })
		{
			try
			{
				// Enchantment otherwise rejects new registrations, so its private static
				// acceptingNew flag is forced to true by reflection each time.
				Field acceptingNew = Enchantment.class.getDeclaredField("acceptingNew");
				acceptingNew.setAccessible(true);
				acceptingNew.set(null, true);
				Enchantment.registerEnchantment(enchantment);
			}
			catch(Exception e)
			{
				// A reload finds the id taken.
			}

			// Runs even when registration threw, so the handlers work after a reload; the cast
			// requires every entry to implement Listener.
			Bukkit.getPluginManager().registerEvents((Listener) enchantment, this);
		}

		getCommand("gpick").setExecutor(new GPickCommand(this));
	}

}
