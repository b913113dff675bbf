// Stand-in for the Bukkit API: the world a player stands in. The stand-in server has no world, so an
// item dropped into it is only printed as a server line.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

	private final Server server;

	public World(Server server) {
		this.server = server;
	}

	/** Drops the item on the ground at the location. */
	public void dropItemNaturally(Location location, ItemStack item) {
		server.getLog().println("[Server] " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + " dropped");
	}
}
