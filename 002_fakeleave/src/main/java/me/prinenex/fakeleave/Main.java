/*
 * Bukkit plugin that lets a player broadcast a fake leave or join notice by typing a command. The
 * typed "/v" is caught as a command event, and a shared list of players decides which of the two
 * notices to send. Each use flips that player's state.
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

public class Main extends JavaPlugin implements Listener {
    /**
     * Players currently shown as having left; membership alone picks which notice the next "/v"
     * sends.
     */
    ArrayList<Player> enabled = new ArrayList<Player>();
    @Override
    public void onEnable() {
        System.out.println("Fake leave has been enabled");
        getConfig().options().copyDefaults();
        saveDefaultConfig();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    /**
     * Read once while the plugin object is built, before onEnable runs.
     */
    String leaveMessageP1 = getConfig().getString("LeaveMessageP1");
    String leaveMessageP2 = getConfig().getString("LeaveMessageP2");
    String joinMessageP1 = getConfig().getString("JoinMessageP1");
    String joinMessageP2 = getConfig().getString("JoinMessageP2");

    @EventHandler
    public void onChat(PlayerCommandPreprocessEvent e) {
        Player eventPlayer = e.getPlayer();
        String playername = eventPlayer.getDisplayName();
        // "/v" toggles between a fake leave and a fake join broadcast
        if (e.getMessage().equals("/v")) {
            if(enabled.contains(eventPlayer)) {
                // Every online player gets the notice, the sender included.
                for(Player player : Bukkit.getOnlinePlayers()) {
                    // The notice is P1, then the highlighted display name, then P2.
                    player.sendMessage(ChatColor.DARK_GREEN + joinMessageP1 + ChatColor.GREEN + playername + ChatColor.DARK_GREEN + joinMessageP2);
                }
                enabled.remove(eventPlayer);
            } else {
                for(Player player : Bukkit.getOnlinePlayers()) {
                    player.sendMessage(ChatColor.DARK_RED + leaveMessageP1 + ChatColor.RED + playername + ChatColor.DARK_RED + leaveMessageP2);
                }
                enabled.add(eventPlayer);
            }
        }
    }
}
