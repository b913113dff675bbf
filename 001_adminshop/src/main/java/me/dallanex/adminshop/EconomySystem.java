/*
 * Runs the /money command: showing balances, printing help, letting permitted senders add, remove
 * or set an account's balance, and letting any sender pay another account. Balances live in
 * plugins/Koppyconomy/money.yml under the key "<name>.money". Each helper loads the file fresh on
 * every call, and the writers save straight back, so nothing is kept in memory between commands.
 * The command branches look up an online player only for the display name and the notice.
 * Otherwise the typed name becomes the account key as written.
 */
package me.dallanex.adminshop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EconomySystem implements CommandExecutor {
	
	ArrayList <Player> money = new ArrayList <Player>();
	
	/**
	 * Used for balance and result messages; error and help lines use Main.prefix instead.
	 */
	private static String prefix = "§8[§6Money§8] §r";
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Any sender reaches these branches, not only players, and its getName() is used as its
		// account key.
		CommandSender p = sender;
		
		if(args.length == 0) {
			// The balance is cut, not rounded, to two decimals: 12.3456 becomes 1234.56, then int
			// 1234, then 12.34. Likewise -1.239 becomes -1.23.
			p.sendMessage(prefix + "§7Dein Guthaben: §e" + ((float) ((int) (getMoney(p.getName()) * 100) / 100D) + " €"));
			
		} else if(args.length == 2) {
			p.sendMessage(Main.prefix + "§3§lGeld-Befehle:");
			p.sendMessage(Main.prefix + "§7Geld ansehen: §e/money");
			p.sendMessage(Main.prefix + "§7Geld bezahlen: §e/money pay <Spieler> <Betrag>");
		}  else if(args.length == 1) {
			if(args[0].equalsIgnoreCase("help")) {
				
				p.sendMessage("§7§m----------------§r§7[§3Koppyconomy§7]§m----------------");
				p.sendMessage("");
				p.sendMessage("§e/money set <Spieler> <Betrag> §8- §7Setze dem Spieler einen Betrag");
				p.sendMessage("§e/money add <Spieler> <Betrag> §8- §7Füge dem Spieler einen Betrag hinzu");
				p.sendMessage("§e/money remove <Spieler> <Betrag> §8- §7Entferne dem Spieler einen Betrag");
				p.sendMessage("§e/money pay <Spieler> <Betrag> §8- §7Bezahle dem Spieler einen Betrag");
				p.sendMessage("§e/pay <Spieler> <Betrag> §8- §7Bezahle dem Spieler einen Betrag");
				p.sendMessage("§e/money <Spieler> §8- §7Sie den Betrag eines Spielers");
				p.sendMessage("");
				p.sendMessage("§7§m----------------§r§7[§3Koppyconomy§7]§m----------------");
				
			} else {
				// Without money.see.others, any single argument other than "help" falls back to
				// the short command list.
				if(p.hasPermission("money.see.others")) {
					Player target = Bukkit.getPlayer(args[0]);
					if(target != null) {
						p.sendMessage(prefix + "§b" + target.getName() + "'s §7Guthaben: §e" + ((float) ((int) (getMoney(target.getName()) * 100) / 100D) + " €"));
					} else {
						p.sendMessage(Main.prefix + "§cDer Spieler ist nicht online!");
					}
				} else {
					p.sendMessage(Main.prefix + "§3§lGeld-Befehle:");
					p.sendMessage(Main.prefix + "§7Geld ansehen: §e/money");
					p.sendMessage(Main.prefix + "§7Geld bezahlen: §e/money pay <Spieler> <Betrag>");
				}
			}
		} else if(args.length == 3) {
			if(args[0].equalsIgnoreCase("add")) {
				if(p.hasPermission("money.add")) {
					Player t = Bukkit.getPlayer(args[1]);
					// An online match supplies the exact name. Otherwise the typed text is the
					// key, so an offline account is found only if its case matches the stored key.
					String target = t != null ? t.getName() : args[1];
					Float amount = parseAmount(p, args[2]);
					// parseAmount has already told the sender, so the command just ends.
					if(amount == null) return true;
					
					addMoney(target, amount);
					p.sendMessage(prefix + "§7Der Spieler§b " + target + " §7bekam§a " + amount + " §7Euro!");
					if(t != null) {
						t.sendMessage(prefix + "§7Der Spieler§b " + p.getName() + " §7bhat dir§a " + amount + " §7Euro gegeben!");
					}
				} else {
					p.sendMessage(Main.prefix + "§cKeine Rechte!");
				}
			} else if(args[0].equalsIgnoreCase("remove")) {
				if(p.hasPermission("money.remove")) {
					Player t = Bukkit.getPlayer(args[1]);
					String target = t != null ? t.getName() : args[1];
					Float amount = parseAmount(p, args[2]);
					if(amount == null) return true;
					// No lower bound is applied, so removing more than the balance leaves a
					// negative value.
					removeMoney(target, amount);
					p.sendMessage(prefix + "§7Dem Spieler§b " + target + " §7wurden§a " + amount + " §7Euro abgezogen!");
					if(t != null) {
						t.sendMessage(prefix + "§7Der Spieler§b " + p.getName() + " §7bhat dir§a " + amount + " §7Euro überwiesen!");
					}
				} else {
					p.sendMessage(Main.prefix + "§cKeine Rechte!");
				}
			} else if(args[0].equalsIgnoreCase("set")) {
				if(p.hasPermission("money.set")) {
					Player t = Bukkit.getPlayer(args[1]);
					String target = t != null ? t.getName() : args[1];
					Float amount = parseAmount(p, args[2]);
					if(amount == null) return true;
					// Overwrites the key outright, with no read of the old value.
					setMoney(target, amount);
					p.sendMessage(prefix + "§7Der Spieler§b " + target + " §7hat nun§a " + amount + " §7Euro!");
					if(t != null) {
						t.sendMessage(prefix + "§7Dein Kontostand wurde auf§b " + amount + " §7Euro gesetzt!");
					}
				} else {
					p.sendMessage(Main.prefix + "§cKeine Rechte!");
				}
				
			} else if(args[0].equalsIgnoreCase("pay")) {
				
				Player t = Bukkit.getPlayer(args[1]);
				String target = t != null ? t.getName() : args[1];
				Float amount = parseAmount(p, args[2]);
				if(amount == null) return true;
				
				// Rejects zero, negatives and NaN, since NaN > 0 is false.
				if(!(amount > 0)) {
					p.sendMessage(Main.prefix + "§cUngültiger Betrag!");
				} else if(hasEnoughMoney(p.getName(), amount)) {
					// The credit and the debit are two separate load-and-save cycles. Paying one's
					// own name adds and then subtracts the same key, leaving the balance as it
					// was.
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
				p.sendMessage(Main.prefix + "§cFalsch /money help");
			}
		} else {
			p.sendMessage(Main.prefix + "§cFalsch /money help");
		}
		
		
		return true;
		
	}
	
	/**
	 * The amount that the sender typed, or null when it is no number; the sender is then told so.
	 */
	static Float parseAmount(CommandSender sender, String amount) {
		try {
			// Also accepts forms such as "1e3", "NaN" or "Infinity". The add, remove and set
			// branches take whatever parses, negatives included.
			return Float.valueOf(amount);
		} catch(NumberFormatException e) {
			sender.sendMessage(Main.prefix + "§cUngültiger Betrag!");
			return null;
		}
	}
	
	public float getMoney(String name) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// A missing key reads as 0, so unknown names have a zero balance.
		float money = (float) cfg.getDouble(name + ".money");
		return money;
		
	}
	
	/**
	 * Reads a separate file, bank.yml, keyed by the Player object's string form plus ".bank". No
	 * branch of this command calls it.
	 */
	public float getMoney(Player name) {
		File file = new File("plugins/Koppyconomy", "bank.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		float money = (float) cfg.getDouble(name + ".bank");
		return money;
		
	}
	
	public void addMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// Read, change and write happen in one call, and a missing key starts from 0 before the
		// amount is added.
		float money = (float) cfg.getDouble(name + ".money");
		money += amount;
		
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void removeMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		float money = (float) cfg.getDouble(name + ".money");
		money -= amount;
		
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		cfg.set(name + ".money", amount);
		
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
		
		// An equal balance passes: a balance of 5 covers an amount of 5.
		if(money >= amount) {
			return true;
		}
		return false;
		
	}

}
