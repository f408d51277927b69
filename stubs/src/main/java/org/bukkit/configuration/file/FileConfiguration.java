// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object>
{
	public FileConfiguration options()
	{
		return this;
	}

	/**
	 * Fixed true here; Bukkit returns the copyDefaults setting, false unless set.
	 */
	public boolean copyDefaults()
	{
		return true;
	}

	public String getString(String path)
	{
		return Objects.toString(get(path), null);
	}
}
