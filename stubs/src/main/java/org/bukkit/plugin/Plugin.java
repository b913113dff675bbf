// Stand-in for the Bukkit API: a plugin, which handles its own commands unless it names another
// executor.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

/**
 * Bukkit's Plugin also declares getName, getConfig and more.
 */
public interface Plugin extends CommandExecutor {

	void onEnable();

	void onDisable();
}
