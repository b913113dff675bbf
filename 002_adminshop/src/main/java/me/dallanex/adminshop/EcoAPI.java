/*
 * Keeps player balances in money.yml under plugins/Koppyconomy, each at the key "<name>.money".
 * Every call reloads the file from disk, and writing calls save it straight back, so nothing is
 * held between calls.
 */
package me.dallanex.adminshop;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EcoAPI {

	public static float getMoney(String name) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A name with no entry reads as 0, the default of getDouble.
		float money = (float) cfg.getDouble(name + ".money");
		return money;
	}

	public static void addMoney(String name, float amount) {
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

	public static void removeMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		float money = (float) cfg.getDouble(name + ".money");
		// No lower bound is checked, so a balance of 3 minus 5 is stored as -2.
		money -= amount;
		cfg.set(name + ".money", money);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void setMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Overwrites the balance without reading the old one.
		cfg.set(name + ".money", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static boolean hasEnoughMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		float money = (float) cfg.getDouble(name + ".money");
		// Equality counts as enough, so a balance of 5 and an amount of 5 gives true.
		if (money >= amount) {
			return true;
		} else {
			return false;
		}
	}

}
