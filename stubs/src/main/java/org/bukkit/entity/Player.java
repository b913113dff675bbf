// Stand-in for the Bukkit API: a player on the stand-in server. What the player is shown (messages,
// menus opening and closing, sounds) is printed as a line of theirs.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity {

	private final Server server;
	private final String name;
	private final List<String> permissions;
	private final Inventory inventory = new Inventory(36, "container.inventory");
	private Inventory openMenu;

	public Player(Server server, String name, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.print(this, message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the names given at join count here; Bukkit also grants permissions to ops and from
		// plugin.yml defaults.
		return permissions.contains(permission);
	}

	public Player getPlayer() {
		return this;
	}

	public Server getServer() {
		return server;
	}

	public Location getLocation() {
		return new Location();
	}

	public World getWorld() {
		return new World(server);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public void openInventory(Inventory menu) {
		openMenu = menu;
		server.print(this, "opens menu " + menu.getName());
	}

	@Override
	public void closeInventory() {
		if (openMenu != null) {
			server.print(this, "closes menu " + openMenu.getName());
			openMenu = null;
		}
	}

	/** The menu the player has open, or null (stand-in only). */
	public Inventory getOpenMenu() {
		return openMenu;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		server.print(this, "hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}

	/** Runs a command as this player, written without its slash. */
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}
}
