// Stand-in for the Bukkit API: the class a plugin's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	/** The command of this name from plugin.yml, or null where plugin.yml declares none. */
	public PluginCommand getCommand(String name) {
		// Bukkit also checks that this plugin owns the command.
		return Bukkit.getServer().getPluginCommand(name);
	}
}
