/*
 * JUnit tests driving the plugin through the stub server: each starts a fresh Server from
 * plugin.yml with player Steve, gives pickaxes via console gpick commands, sets and breaks blocks,
 * then checks world drops, inventory and messages.
 */
package me.galneno.MineMcEnchants;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class MainTest
{

	Server server;
	Player steve;

	@Before
	public void enable() throws Exception
	{
		// Enchantment ids are static, so from the second test on onEnable finds them taken and its
		// catch swallows that.
		server = Server.enable();
		steve = server.join("Steve");
	}

	void give(String enchant)
	{
		server.dispatch(server.console, "gpick give " + enchant + " Steve");
	}

	void set(int x, int y, int z, Material type)
	{
		server.world.getBlockAt(x, y, z).setType(type);
	}

	void breakAt(int x, int y, int z) throws Exception
	{
		server.breakBlock(steve, server.world.getBlockAt(x, y, z));
	}

	/**
	 * Explosive already holds id 101 after enable, so a second registration of that id must throw.
	 */
	@Test(expected = IllegalArgumentException.class)
	public void enableRegistersTheEnchantments()
	{
		Enchantment.registerEnchantment(new Enchantment(101));
	}

	@Test
	public void giveGivesEachPickaxe()
	{
		String[] names = { "Explosive", "Smelter", "Bountiful" };

		for(int i = 0; i < 3; i++)
		{
			give(names[i]);
			ItemStack pick = steve.getInventory().get(i);
			// Slot i holds the i-th pick: its own enchantment at 1, DIG_SPEED 5, DURABILITY 1000,
			// one lore line, hidden enchantments.
			assertEquals("DIAMOND_PICKAXE {" + names[i] + "=1, DIG_SPEED=5, DURABILITY=1000} 1 [HIDE_ENCHANTS]", pick + " " + pick.enchantments + " " + pick.meta.lore.size() + " " + pick.meta.flags);
			assertTrue(steve.messages.get(i).contains(ChatColor.GREEN + "You received"));
		}
	}

	@Test
	public void gpickErrorsGiveNothing()
	{
		server.dispatch(server.console, "gpick give explosive");
		server.dispatch(server.console, "gpick take explosive Steve");
		give("golden");
		server.dispatch(server.console, "gpick give explosive Alex");
		server.dispatch(steve, "gpick give explosive Steve");
		String red = Main.label + ChatColor.RED;
		// Console errors in order: missing player, unknown subcommand, unknown enchantment,
		// unknown player; Steve is no op, so the stub denies him.
		assertEquals("[Invalid syntax!, Invalid syntax!, Enchantment not found!, Player not found!]", server.console.messages.toString().replace(red, ""));
		assertEquals("[You do not have permission!]", steve.messages.toString().replace(red, ""));
		assertTrue(steve.getInventory().isEmpty());
	}

	@Test
	public void explosiveBreaksTheCubeButBedrock() throws Exception
	{
		give("explosive");

		// Fills x, y and z each from -1 to 2; i = 21 gives (0, 0, 0).
		for(int i = 0; i < 64; i++)
		{
			set(i % 4 - 1, i / 4 % 4 - 1, i / 16 - 1, Material.STONE);
		}

		set(1, 1, 1, Material.BEDROCK);
		breakAt(0, 0, 0);
		// The cube but bedrock: its 25 other blocks and the broken one.
		assertEquals(26, server.world.drops.size());
	}

	@Test
	public void smelterDropsIngotsForOre() throws Exception
	{
		give("smelter");
		set(0, 0, 0, Material.IRON_ORE);
		set(1, 0, 0, Material.GOLD_ORE);
		set(2, 0, 0, Material.STONE);
		breakAt(0, 0, 0);
		breakAt(1, 0, 0);
		breakAt(2, 0, 0);
		assertEquals("[IRON_INGOT, GOLD_INGOT, STONE]", server.world.drops.toString());
	}

	@Test
	public void bountifulDropsTheRarestAtItsPercentage() throws Exception
	{
		give("bountiful");
		set(-1, 0, 0, Material.LAPIS_ORE);
		set(1, 1, 1, Material.DIAMOND_ORE);
		set(0, 0, 0, Material.STONE);
		server.plugin.getConfig().values.put("bountiful-percentage", 0);
		breakAt(0, 0, 0);
		server.plugin.getConfig().values.put("bountiful-percentage", 100);
		// Only the first break drops stone; later breaks hit air, so DIAMOND and the blue dye come
		// from Bountiful alone.
		breakAt(0, 0, 0);
		set(1, 1, 1, Material.AIR);
		breakAt(0, 0, 0);
		assertEquals("[STONE, DIAMOND, INK_SACK:BLUE]", server.world.drops.toString());
	}

}
