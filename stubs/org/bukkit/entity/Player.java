// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender
{
	String name;
	boolean op;
	PlayerInventory inventory = new PlayerInventory();
	public List<String> messages = new ArrayList<>();
	public Player(String name, boolean op) { this.name = name; this.op = op; }
	public boolean isOnline() { return Bukkit.getPlayer(name) == this; }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Returns slot 0, not Bukkit's selected hotbar slot.
	 */
	public ItemStack getItemInHand() { return inventory.isEmpty() ? new ItemStack(Material.AIR) : inventory.get(0); }
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { messages.add(message); System.out.println(name + ": " + message); }
}
