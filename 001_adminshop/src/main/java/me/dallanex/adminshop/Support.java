/*
 * Lets a player call for help. The constructor registers the object as an event listener and as
 * the executor of the "support" command. A player running /support with no arguments is told to
 * wait, and every online player holding tkn.support gets a notice. getCommand returns null when
 * plugin.yml lacks the command, so the constructor then throws.
 */
package me.dallanex.adminshop;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Support implements Listener, CommandExecutor {
	
	private Main main;
	
	public Support(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
		main.getCommand("support").setExecutor(this);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only players can ask, because the notice names the requesting player.
		if(!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("support")) {
			if(args.length == 0) {
				p.sendMessage("§bWarte....! §7Ein Supporter wird verständigt!");
				for(Player players : Bukkit.getOnlinePlayers()) {
					// The requester is notified too if they hold the permission.
					if(players.hasPermission("tkn.support")) {
						players.sendMessage("§bDer Spieler §c" + p.getName() + "§bbraucht Hilfe!");
					}
				}
			} else {
				// Any argument at all is treated as misuse.
				p.sendMessage("§cVerwende: /Support");
				return true;
			}
		}
		
		return true;
	}
}
