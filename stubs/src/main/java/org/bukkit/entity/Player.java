// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

public record Player(String getDisplayName, List<String> permissions)
{
	public boolean hasPermission(String permission)
	{
		return permissions.contains(permission);
	}

	/**
	 * Prints "to name: message" to standard output instead of messaging a client.
	 */
	public void sendMessage(String message)
	{
		System.out.println("to " + getDisplayName + ": " + message);
	}
}
