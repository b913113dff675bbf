// Stand-in for the Bukkit API: a command that a plugin declares in its plugin.yml. The plugin handles
// it until setExecutor names another executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String usage, Plugin owner) {
		super(name, usage);
		this.executor = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, no permission check is made here.
		return executor.onCommand(sender, this, label, args);
	}
}
