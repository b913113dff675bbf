// Stand-in for the Bukkit API: a human in the world, such as a player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface HumanEntity extends CommandSender {

	Inventory getInventory();

	void openInventory(Inventory inventory);

	void closeInventory();
}
