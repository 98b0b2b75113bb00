// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	FileConfiguration config;
	public void onEnable() {}
	public Command getCommand(String name) { return Bukkit.server.commands.get(name); }
	/**
	 * Loads only the jar's config.yml resource.
	 */
	public FileConfiguration getConfig() { return config != null ? config : (config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"))); }
}
