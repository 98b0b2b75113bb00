// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Just five Bukkit colors.
 */
public enum ChatColor
{
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), RESET('r');
	final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00a7" + code; }
}
