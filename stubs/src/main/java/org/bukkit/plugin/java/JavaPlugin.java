// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	private final FileConfiguration config = new FileConfiguration();
	private final Path file;

	/**
	 * Unlike Bukkit's lazy getConfig, this loads eagerly and copies the jar defaults into the
	 * values before the saved file overrides them.
	 */
	public JavaPlugin()
	{
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		file = Path.of("plugins", description.get("name"), "config.yml");
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		try
		{
			if (Files.exists(file))
			{
				config.putAll(new Yaml().load(Files.readString(file)));
			}
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable()
	{
	}

	public FileConfiguration getConfig()
	{
		return config;
	}

	public void saveDefaultConfig()
	{
		try
		{
			if (!Files.exists(file))
			{
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
		} catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
