// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.inventory.ItemFlag;

/**
 * Bukkit's ItemMeta is an interface instead.
 */
public class ItemMeta
{
	public List<String> lore;
	public Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... flags) { this.flags.addAll(Arrays.asList(flags)); }
}
