// Stand-in for the Bukkit API: what handles a command.
package org.bukkit.command;

public interface CommandExecutor {

	/** Returns false when the command was used wrongly; the sender is then shown its usage. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
