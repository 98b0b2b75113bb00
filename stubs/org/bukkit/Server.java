// Stand-in for a Minecraft server: enables the plugin, then runs console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public World world = new World();
	public JavaPlugin plugin;
	public Player console = new Player("console", true);
	Map<String, Player> players = new HashMap<>();
	public Map<String, Command> commands = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public static Server enable() throws Exception
	{
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) yml.get("commands")).keySet()) server.commands.put((String) name, new Command());
		server.plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		server.plugin.onEnable();
		return server;
	}

	public Player join(String name) { Player player = new Player(name, false); players.put(name, player); return player; }
	/**
	 * The plugin argument is ignored; Bukkit's PluginManager ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void dispatch(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if(command == null) sender.sendMessage("Unknown command");
		else if(command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)) == false) sender.sendMessage("/" + words[0]);
	}

	public void breakBlock(Player player, Block block) throws Exception
	{
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		// Every @EventHandler method taking this event runs, then the block breaks regardless;
		// Bukkit also orders handlers by priority and skips the break if cancelled.
		for(Listener listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		block.breakNaturally();
	}

	Block at(String[] words, int i) { return world.getBlockAt(Integer.parseInt(words[i]), Integer.parseInt(words[i + 1]), Integer.parseInt(words[i + 2])); }

	public static void main(String[] args) throws Exception
	{
		Server server = enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; )
		{
			String[] words = line.split(" ");
			if(words[0].equals("join")) server.join(words[1]);
			else if(words[0].equals("set")) server.at(words, 1).setType(Material.valueOf(words[4]));
			else if(words[0].equals("break")) server.breakBlock(server.players.get(words[1]), server.at(words, 2));
			else if(words[0].equals("inv")) for(ItemStack item : server.players.get(words[1]).getInventory()) System.out.println(item + " " + item.enchantments + " " + item.meta.lore + " " + item.meta.flags);
			else server.dispatch(server.console, line);
		}
	}
}
