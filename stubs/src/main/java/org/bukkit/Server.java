// Stand-in for a Minecraft server running one Bukkit plugin (no registry here serves one): it loads the
// plugin as the server does, lets players join, type commands and click in menus, and prints what each
// player is shown. No world (a dropped item is only printed), network or client.
package org.bukkit;

import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private String pluginName;
	private Plugin plugin;

	/** A server that prints to out; it is the one that Bukkit's static calls reach. */
	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/**
	 * Loads the plugin that the loader holds, as the server does: reads its plugin.yml, creates the
	 * main class, registers its commands with the plugin as their executor, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IllegalArgumentException("no plugin.yml");
			}
			description = new Yaml().load(in);
		}
		pluginName = description.get("name") + " v" + description.get("version");
		plugin = (Plugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			// Only the usage is taken from plugin.yml. Unlike Bukkit, aliases and a declared
			// permission are not applied.
			Object usage = command.getValue() == null ? null : command.getValue().get("usage");
			commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), usage == null ? "/<command>" : (String) usage, plugin));
		}
		out.println("[Server] Enabling " + pluginName);
		plugin.onEnable();
	}

	public void disable() {
		out.println("[Server] Disabling " + pluginName);
		plugin.onDisable();
	}

	/** A player joins, holding the permissions named. */
	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, Arrays.asList(permissions));
		players.put(name.toLowerCase(), player);
		out.println("[Server] " + name + " joined the game");
		pluginManager.callEvent(new PlayerLoginEvent(player, InetAddress.getLoopbackAddress()));
		return player;
	}

	/**
	 * Runs a command line (without its slash) as the sender, the way the server does: an unknown
	 * command is refused, the usage line answers a command whose executor returns false, and an
	 * exception thrown by the plugin is printed while the sender is told that an error occurred.
	 */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0];
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			if (!command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length))) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (Throwable t) {
			out.println("[Server] Unhandled exception executing command '" + line.trim() + "' in plugin " + pluginName);
			t.printStackTrace(out);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
		return true;
	}

	/** The player clicks a slot of the menu that they have open. */
	public void click(Player player, int slot, boolean right) {
		Inventory menu = player.getOpenMenu();
		if (menu == null) {
			print(player, "has no menu open");
			return;
		}
		pluginManager.callEvent(new InventoryClickEvent(player, menu, menu.getItem(slot), right));
	}

	/** Prints the menu the player has open, each filled slot, and then the player's own inventory. */
	public void look(Player player) {
		Inventory menu = player.getOpenMenu();
		print(player, menu == null ? "has no menu open" : "menu " + menu.getName());
		if (menu != null) {
			list(menu);
		}
		print(player, "inventory");
		list(player.getInventory());
	}

	private void list(Inventory inventory) {
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				out.println("  " + slot + " " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount()
						+ (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()) + (meta.getLore() == null ? "" : " " + meta.getLore()));
			}
		}
	}

	/** Prints a line that the player is shown. */
	public void print(Player player, String text) {
		out.println("[" + player.getName() + "] " + text);
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped, unlike Bukkit, where the inventory reports it as its holder.
		return new Inventory(size, title);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayer(String name) {
		// Only a whole name, in any case, is found here; Bukkit's getPlayer also accepts the start
		// of a name.
		return players.get(name.toLowerCase());
	}

	/** Where server lines go, such as an error from an event handler. */
	public PrintStream getLog() {
		return out;
	}
}
