/*
 * Toggles a player in or out of a hidden state on the /v command and, on each toggle, sends every
 * online player a fake join or leave line. Message parts and name colours come from the plugin
 * config, and toggled players are tracked in one list shared by every command event.
 */
package me.prinenex.fakeleave;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Players who have fake-left; membership decides whether the next /v sends a join line or a
	 * leave line.
	 */
	ArrayList<Player> enabled = new ArrayList<>();

	public void onEnable()
	{
		System.out.println("Fake leave has been enabled");

		// If the config does not exist, it will create default values
		this.getConfig().options().copyDefaults();
		this.saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	String LeaveM1 = this.getConfig().getString("LeaveMessageP1");
	String LeaveM2 = this.getConfig().getString("LeaveMessageP2");
	String JoinM1 = this.getConfig().getString("JoinMessageP1");
	String JoinM2 = this.getConfig().getString("JoinMessageP2");
	/**
	 * Each broadcast is built as part one, name colour, display name, then part two, with
	 * ampersand colour codes translated.
	 */
	String Leave1 = ChatColor.translateAlternateColorCodes('&', LeaveM1);
	String Leave2 = ChatColor.translateAlternateColorCodes('&', LeaveM2);
	String Join1 = ChatColor.translateAlternateColorCodes('&', JoinM1);
	String Join2 = ChatColor.translateAlternateColorCodes('&', JoinM2);
	String PlayerJoinColor = ChatColor.translateAlternateColorCodes('&',
			this.getConfig().getString("PlayerJoinNameDefaultColor"));
	String PlayerLeaveColor = ChatColor.translateAlternateColorCodes('&',
			this.getConfig().getString("PlayerLeaveNameDefaultColor"));
	String VanishPermission = this.getConfig().getString("VanishPermission");

	@EventHandler
	public void onChat(PlayerCommandPreprocessEvent e)
	{
		String playername = e.getPlayer().getDisplayName();

		// Only the exact text /v matches, so /v with arguments or in other case passes through
		// untouched.
		if (e.getMessage().equals("/v"))
		{
			if (e.getPlayer().hasPermission(VanishPermission))
			{
				if (enabled.contains(e.getPlayer()))
				{
					for (Player player : Bukkit.getOnlinePlayers())
					{
						player.sendMessage(Join1 + PlayerJoinColor + playername + Join2);
					}
					enabled.remove(e.getPlayer());

				} else
				{
					for (Player player : Bukkit.getOnlinePlayers())
					{
						player.sendMessage(Leave1 + PlayerLeaveColor + playername + Leave2);
					}
					enabled.add(e.getPlayer());
				}

			} else
			{
				e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', "&cInsufficient Permissions"));
			}
		}
	}

}
