/*
 * Runs /pay <player> <amount>, moving money from the sender's account to a named account. It uses
 * the same money.yml layout and its own copies of the load-change-save helpers. The checks run in
 * order: the amount must parse, the target must not be the sender, the amount must be positive,
 * and the funds must cover it. Only then is the target credited and the sender debited, each as
 * its own file write.
 */
package me.dallanex.adminshop;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerLoginEvent;

public class pay implements CommandExecutor{
	
	private static String prefix = "§8[§6Money§8] §r";
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if(args.length == 2) {
			Player t = Bukkit.getPlayer(args[0]);
			// Offline targets are keyed by the typed text, so a wrong case opens a separate
			// account.
			String target = t != null ? t.getName() : args[0];
			Float amount = EconomySystem.parseAmount(p, args[1]);
			if(amount == null) return true;
			// A reference comparison: it is true only when the online player found is the sender
			// itself. The console never matches.
			if(p == t) {
				p.sendMessage(Main.prefix + "§cDu kannst dir nicht selbst Geld geben!");
				return true;
			}
			// Zero, negatives and NaN all fail, since none is greater than 0.
			if(!(amount > 0)) {
				p.sendMessage(Main.prefix + "§cUngültiger Betrag!");
				return true;
			}
			// Checked against the sender's own key. A sender with no entry reads as 0 and cannot
			// pay.
			if(hasEnoughMoney(p.getName(), amount)) {
				// The credit is written before the debit, in two separate saves of the file.
				addMoney(target, amount);
				removeMoney(p.getName(), amount);
				p.sendMessage(prefix + "§7Du hast dem Spieler§b " + target + "§a " + amount + " §7Euro gegeben.");
				if(t != null) {
					t.sendMessage(prefix + "§7Der Spieler§b " + p.getName() + " §7hat dir§a " + amount + " §7Euro überwiesen!");
				}
			} else {
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		} else {
			p.sendMessage(Main.prefix + "§3§lGeld-Befehle:");
			p.sendMessage(Main.prefix + "§7Geld ansehen: §e/money");
			p.sendMessage(Main.prefix + "§7Geld bezahlen: §e/money pay <Spieler> <Betrag>");
		}
		
		return true;
	}
	
	public void removeMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// A missing key starts from 0, so a new name goes negative.
		float money = (float) cfg.getDouble(name + ".money");
		money -= amount;
		
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void addMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		float money = (float) cfg.getDouble(name + ".money");
		money += amount;
		
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public boolean hasEnoughMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		float money = (float) cfg.getDouble(name + ".money");
		
		// An equal balance is enough: 5 covers a payment of 5.
		if(money >= amount) {
			return true;
		}
		return false;
		
	}
	
	@EventHandler
	public void on(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		String IP = e.getAddress().getHostAddress();
		
	}

}
