// Stand-in for the Minecraft server and its Bukkit API: a console that runs one plug-in jar.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit
{
	private static final PluginManager pluginManager = new PluginManager();
	private static final List<Player> players = new ArrayList<>();

	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public static List<Player> getOnlinePlayers()
	{
		return players;
	}

	/**
	 * Real Bukkit has no main; here each argument after the class folder is name=perm,perm, and a
	 * stdin line "name message" fires a command event for each player with that display name.
	 */
	public static void main(String[] args) throws Exception
	{
		var loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader());
		for (int i = 1; i < args.length; i++)
		{
			var player = Arrays.asList(args[i].split("[=,]"));
			players.add(new Player(player.get(0), player.subList(1, player.size())));
		}
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance()).onEnable();
		var console = new Scanner(System.in);
		while (console.hasNextLine())
		{
			String[] line = console.nextLine().split(" ", 2);
			for (Player player : players)
			{
				if (player.getDisplayName().equals(line[0]) && line.length > 1)
				{
					pluginManager.callEvent(new PlayerCommandPreprocessEvent(player, line[1]));
				}
			}
		}
	}
}
