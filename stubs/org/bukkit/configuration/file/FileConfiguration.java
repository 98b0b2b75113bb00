// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
	public Map<String, Object> values;
	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	/**
	 * A missing key throws; Bukkit returns 0.
	 */
	public int getInt(String path) { return (Integer) values.get(path); }
}
