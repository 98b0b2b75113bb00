// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit
{
	public static Server server;
	public static Player getPlayer(String name) { return server.players.get(name); }
	/**
	 * Returns the Server, not a PluginManager.
	 */
	public static Server getPluginManager() { return server; }
}
