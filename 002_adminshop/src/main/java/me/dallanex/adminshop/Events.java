/*
 * Runs an admin shop built from four chest menus, each identified by its exact title. Any click
 * inside one of them is cancelled. The menu's title and the clicked item's display name then
 * decide what happens: either the player switches menus by running a command, or a trade takes
 * place. For most goods, a right click buys a fixed amount for a fixed price and a left click
 * sells the same amount back for a lower sum. Balances live in a YAML file keyed by player name,
 * and each balance helper reloads that file on every call. A purchase always checks the balance
 * first, then subtracts the price, then hands over the goods through give.
 */
package me.dallanex.adminshop;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that carries both the click dispatch and the small balance and item helpers it uses, so
 * every trade path stays inside this class.
 */
public class Events implements Listener {
	/**
	 * Kept from construction; besides serving as the owning plugin for event registration, nothing
	 * else in this class reads it.
	 */
	private Main main;
	
	/**
	 * Registers itself with the plugin manager as soon as it is built, so creating a second
	 * instance would register a second handler and every shop click would then be processed twice,
	 * charging twice.
	 */
	public Events(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
		
	}
	

	/**
	 * Called for every inventory click on the server, not only shop clicks. Every block below is a
	 * separate if that re-tests the menu title, not an else chain. Within any one title, all
	 * compared display names differ, so a single click triggers at most one navigation or trade.
	 */
	@EventHandler
	public void OnClick(InventoryClickEvent e) {
	// The cast assumes the clicker is a Player; if any other HumanEntity clicked, a
	// ClassCastException would stop the handler here.
	Player p = (Player) e.getWhoClicked();
	
	
	// Every click in a shop menu is held back, on an empty slot too, so nothing is put into it.
	String menu = e.getInventory().getName();
	// Titles are compared with equals, including the section-sign colour codes, so a menu whose
	// title differs by even one colour code is not treated as a shop menu.
	if(menu.equals("§cAdmin§4Shop") || menu.equals("§6Wertvolles") || menu.equals("§2Baumaterialien") || menu.equals("§3Items")) {
		e.setCancelled(true);
	}
	
	// Every branch below reads getItemMeta().getDisplayName() from the clicked item, so these two
	// returns keep those calls off null. They come after the cancel above, so an empty-slot click
	// in a shop is still blocked.
	if(e.getCurrentItem() == null) {
		return;
	}
	// An item without meta has no display name to match, so there is nothing further to decide for
	// it.
	if(e.getCurrentItem().getItemMeta() == null) {
		return;
	}
	
	if(e.getInventory().getName().equals("§cAdmin§4Shop")) {
		e.setCancelled(true);
	}
	
	//Main
	if(e.getInventory().getName().equals("§cAdmin§4Shop")) {
		e.setCancelled(true);
		// Navigation buttons are recognised only by display name, compared exactly; the button
		// text "§2Baumaterial" is matched as written and differs from the menu title
		// "§2Baumaterialien" it leads to.
		if("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// The menu is closed first; performCommand then makes the player run the command as if
			// typed, so any permission rules of that command apply to the player.
			p.closeInventory();
			p.performCommand("wv");
		}
	}
	if(e.getInventory().getName().equals("§cAdmin§4Shop")) {
		e.setCancelled(true);
		if("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("bm");
		}
	}
	if(e.getInventory().getName().equals("§cAdmin§4Shop")) {
		e.setCancelled(true);
		if("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("items");
		}
	}
	
	//Wertvolles
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("items");
		}
	}
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("bm");
		}
	}
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("wv");
		}
	}
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
	}
	
	//Baumaterialien
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		e.setCancelled(true);
		if("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("items");
		}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		e.setCancelled(true);
		if("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("bm");
		}
	}
	// Every trade block follows one pattern: match the display name, then branch on click type. A
	// right click (shift-right included, since isRightClick covers it) buys; a left click sells.
	// Other click kinds, such as middle or number-key clicks, match neither branch and do nothing.
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Items
		e.setCancelled(true);
		//Holz
		if("§3Holz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// Buying: the menu closes, the balance is checked against the price, the price is
			// subtracted, and only then are the goods handed over.
			if (e.isRightClick()) {
				p.closeInventory();
				// Example: with a stored balance of 120 and a price of 100, the check passes,
				// removeMoney writes 20, and a stack of 64 is given. With 99.5 the check fails and
				// only the refusal message is sent.
				if(hasEnoughMoney(p.getName(), 100)) {
					// The money is taken before give runs, and give never fails: items that do not
					// fit are dropped on the ground instead.
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.LOG, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			// The sale only goes through when the player's inventory holds at least 64 of the same
			// type and data value, and it takes just those 64.
			if (p.getInventory().containsAtLeast(new ItemStack(Material.LOG, 64), 64)) {
				// removeItem takes 64 spread across as many matching stacks as needed. Example:
				// two stacks of 40 pass the check (80 ≥ 64) and leave one stack of 16 behind.
				p.getInventory().removeItem(new ItemStack(Material.LOG, 64));
				// Sale price here is half the purchase price: 50 paid out against 100 charged.
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Jungleholz
		e.setCancelled(true);
		// The short in these ItemStacks is the data value. containsAtLeast and removeItem count
		// only stacks whose data value matches, so logs of another variant held by the player are
		// ignored here.
		if("§3Jungleholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					// The handed-out stack carries the same data value that the sell check below
					// looks for, so a stack bought here can be sold back here.
					give(p, new ItemStack(Material.LOG, 64, (short) 3));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.LOG, 64, (short) 3), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.LOG, 64, (short) 3));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Birkenholz
		e.setCancelled(true);
		if("§3Birkenholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.LOG, 64, (short) 2));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.LOG, 64, (short) 2), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.LOG, 64, (short) 2));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Stein
		e.setCancelled(true);
		// Stone costs 50 per stack and sells for 10, so its buy and sell gap is wider than the
		// logs' 100 and 50.
		if("§3Stein".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 50)) {
					removeMoney(p.getName(), 50);
				
					give(p, new ItemStack(Material.STONE, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Stein §7für §e50§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.STONE, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.STONE, 64));
				addMoney(p.getName(), 10);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e10§7 Euro für ein Stack §3Stein §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Quartz
		e.setCancelled(true);
		// Quartz blocks cost 500 and sell for 250 per stack of 64.
		if("§3Quartz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 500)) {
					removeMoney(p.getName(), 500);
				
					give(p, new ItemStack(Material.QUARTZ_BLOCK, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Quartz §7für §e500§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.QUARTZ_BLOCK, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.QUARTZ_BLOCK, 64));
				addMoney(p.getName(), 250);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e250§7 Euro für ein Stack §3Quartz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Dunkelholz
		e.setCancelled(true);
		// This block uses LOG_2 with data value 1, while the Akazienholz block below uses LOG_2
		// with no data value (0). Each sell check matches only its own value, so the two never
		// take each other's stacks.
		if("§3Dunkelholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.LOG_2, 64, (short) 1));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.LOG_2, 64, (short) 1), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.LOG_2, 64, (short) 1));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Akazienholz
		e.setCancelled(true);
		if("§3Akazienholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.LOG_2, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.LOG_2, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.LOG_2, 64));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Ziegel
		e.setCancelled(true);
		// Bricks cost 250 per stack and sell for 100.
		if("§3Ziegel".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 250)) {
					removeMoney(p.getName(), 250);
				
					give(p, new ItemStack(Material.BRICK, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Ziegel §7für §e250§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.BRICK, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.BRICK, 64));
				addMoney(p.getName(), 100);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e100§7 Euro für ein Stack §3Ziegel §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Wolle
		e.setCancelled(true);
		// The wool handed out and checked has data value 0, so wool stacks with any other data
		// value in the inventory do not count toward the 64.
		if("§3Wolle".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.WOOL, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Wolle §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.WOOL, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.WOOL, 64));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Wolle §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		//Glas
		e.setCancelled(true);
		// Glass follows the log prices: 100 to buy a stack, 50 for selling one.
		if("§3Glas".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if (e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
				
					give(p, new ItemStack(Material.GLASS, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Glas §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
		}	else if (e.isLeftClick()) {
			p.closeInventory();
			if (p.getInventory().containsAtLeast(new ItemStack(Material.GLASS, 64), 64)) {
				p.getInventory().removeItem(new ItemStack(Material.GLASS, 64));
				addMoney(p.getName(), 50);
				p.closeInventory();
				p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für ein Stack §3Glas §7bekommen!");
			} else {
				p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
			}
		}
	}
	}
	
	//Verlinkungen
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		e.setCancelled(true);
		if("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("wv");
		}
	}
	if(e.getInventory().getName().equals("§2Baumaterialien")) {
		e.setCancelled(true);
	}
	
	
	//Items
	//Verlinkungen
	if(e.getInventory().getName().equals("§3Items")) {
		e.setCancelled(true);
		if("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("items");
		}
	}
	if(e.getInventory().getName().equals("§3Items")) {
		e.setCancelled(true);
		if("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("bm");
		}
	}
	if(e.getInventory().getName().equals("§3Items")) {
		e.setCancelled(true);
		if("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.performCommand("wv");
		}
	}
	if(e.getInventory().getName().equals("§3Items")) {
		e.setCancelled(true);
	}
	
	//Items
	
	//Diamant
	if(e.getInventory().getName().equals("§3Items")) {
		e.setCancelled(true);
		// Diamonds trade one at a time: new ItemStack(Material.DIAMOND) has an amount of 1, so a
		// buy gives 1 for 100 and a sale removes 1 for 50.
		if("§3Diamanten".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if(e.isRightClick()) {
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)) {
					removeMoney(p.getName(), 100);
					
					give(p, new ItemStack(Material.DIAMOND));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §3Diamant §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			} else if (e.isLeftClick()){
				p.closeInventory();
				// With a required amount of 1, any single diamond with no differing meta passes
				// the check; a renamed or enchanted one does not, since containsAtLeast compares
				// meta as well.
				if (p.getInventory().containsAtLeast(new ItemStack(Material.DIAMOND), 1)) {
					p.getInventory().removeItem(new ItemStack(Material.DIAMOND));
					addMoney(p.getName(), 50);
					p.closeInventory();
					p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für einen §3Diamant §7bekommen!");
				} else {
					p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
				}
			}
		}
	}
	
	//Eisen
		if(e.getInventory().getName().equals("§3Items")) {
			e.setCancelled(true);
			if("§3Eisen".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
				if(e.isRightClick()) {
						// Iron trades in 32s: 150 to buy and 75 for selling 32. Unlike the blocks
						// above, this right-click path checks money while the menu is still open
						// and closes it afterwards.
						if(hasEnoughMoney(p.getName(), 150)) {
							removeMoney(p.getName(), 150);
							
							give(p, new ItemStack(Material.IRON_INGOT, 32));
							p.sendMessage(Main.prefix + "§7Du hast nun 32 §bEisen §7für §e150§7 Euro gekauft!");
							p.closeInventory();
						} else {
							p.closeInventory();
							p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
						}
					} else if (e.isLeftClick()){
						p.closeInventory();
						// containsAtLeast sums the amounts of every similar stack. Example: three
						// stacks of 12 give 36 ≥ 32, and removeItem then takes 32, leaving 4.
						if (p.getInventory().containsAtLeast(new ItemStack(Material.IRON_INGOT, 32), 32)) {
							p.getInventory().removeItem(new ItemStack(Material.IRON_INGOT, 32));
							addMoney(p.getName(), 75);
							p.closeInventory();
							p.sendMessage(Main.prefix + "§7Du hast nun §e75§7 Euro für 32 §3Eisen §7bekommen!");
						} else {
							p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
						}
					}
			}
		}
		
		
		//Gold
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					if("§3Gold".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								// Gold costs 200 per 32 and pays 100 back on sale.
								if(hasEnoughMoney(p.getName(), 200)) {
									removeMoney(p.getName(), 200);
									
									give(p, new ItemStack(Material.GOLD_INGOT, 32));
									p.sendMessage(Main.prefix + "§7Du hast nun 32 §bGold §7für §e200§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								// The sell path names the item by a numeric id rather than a
								// Material constant. Only stacks whose type and data value match
								// what that id resolves to are counted and removed.
								if (p.getInventory().containsAtLeast(new ItemStack(266, 32), 32)) {
									p.getInventory().removeItem(new ItemStack(266, 32));
									addMoney(p.getName(), 100);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e100§7 Euro für 32 §3Gold §7bekommen!");
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				
				//Emerald
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					if("§aEmerald".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								// Emeralds trade in 16s: 100 to buy, 50 for selling 16.
								if(hasEnoughMoney(p.getName(), 100)) {
									removeMoney(p.getName(), 100);
									
									give(p, new ItemStack(Material.EMERALD, 16));
									p.sendMessage(Main.prefix + "§7Du hast nun 16 §aEmerald §7für §e100§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								// As with the gold block, the sell check uses a numeric id, and it
								// counts 16 of the matching type across all stacks.
								if (p.getInventory().containsAtLeast(new ItemStack(388, 16), 16)) {
									p.getInventory().removeItem(new ItemStack(388, 16));
									addMoney(p.getName(), 50);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für 16 §3Emerald §7bekommen!");									
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					// Coal is recognised by a display name starting with "§0", not the "§3" prefix
					// most item buttons here use; the match has to be character-exact.
					if("§0Kohle".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								// Coal costs 80 per 64 and sells for 10 per 64.
								if(hasEnoughMoney(p.getName(), 80)) {
									removeMoney(p.getName(), 80);
									
									give(p, new ItemStack(Material.COAL, 64));
									p.sendMessage(Main.prefix + "§7Du hast nun 64 §0Kohle §7für §e80§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								if (p.getInventory().containsAtLeast(new ItemStack(Material.COAL, 64), 64)) {
									p.getInventory().removeItem(new ItemStack(Material.COAL, 64));
									addMoney(p.getName(), 10);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e10§7 Euro für 64 §0Kohle §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					if("§4Redstone".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								// Redstone trades 64 at a time: 50 to buy, 10 for selling.
								if(hasEnoughMoney(p.getName(), 50)) {
									removeMoney(p.getName(), 50);
									
									give(p, new ItemStack(Material.REDSTONE, 64));
									p.sendMessage(Main.prefix + "§7Du hast nun einen §3Redstone §7für §e50§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								if (p.getInventory().containsAtLeast(new ItemStack(Material.REDSTONE, 64), 64)) {
									p.getInventory().removeItem(new ItemStack(Material.REDSTONE, 64));
									addMoney(p.getName(), 10);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e10§7 Euro für 64 §3Redstone §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					// Golden apples trade in 16s: 100 to buy, 50 for selling 16 back.
					if("§3Gold-Apfel".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								if(hasEnoughMoney(p.getName(), 100)) {
									removeMoney(p.getName(), 100);
									
									give(p, new ItemStack(Material.GOLDEN_APPLE, 16));
									p.sendMessage(Main.prefix + "§7Du hast nun einen §Gold-Apfel §7für §e100§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								// The ItemStack built here has data value 0, so only apple stacks
								// with that value count toward the 16.
								if (p.getInventory().containsAtLeast(new ItemStack(Material.GOLDEN_APPLE, 16), 16)) {
									p.getInventory().removeItem(new ItemStack(Material.GOLDEN_APPLE, 16));
									addMoney(p.getName(), 50);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für 16 §3Gold-Äpfel §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					// Cooked beef trades in 32s; buying and selling both move 50, so the sell
					// price equals the buy price here.
					if("§3Steak".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								if(hasEnoughMoney(p.getName(), 50)) {
									removeMoney(p.getName(), 50);
									
									give(p, new ItemStack(Material.COOKED_BEEF, 32));
									p.sendMessage(Main.prefix + "§7Du hast nun einen §3Steak §7für §e50§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								if (p.getInventory().containsAtLeast(new ItemStack(Material.COOKED_BEEF, 32), 32)) {
									p.getInventory().removeItem(new ItemStack(Material.COOKED_BEEF, 32));
									addMoney(p.getName(), 50);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e50§7 Euro für 32 §3Steaks §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					// The spawn egg's variant is set by its data value. The purchase hands out
					// that value, and the sale accepts only eggs with the same value, one at a
					// time.
					if("§3Kuh-Spawnegg".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								// Example: at a balance of exactly 20000 the >= check passes and
								// the balance drops to 0; selling one such egg back adds 10000.
								if(hasEnoughMoney(p.getName(), 20000)) {
									removeMoney(p.getName(), 20000);
									
									give(p, new ItemStack(Material.MONSTER_EGG, 1, (short) 92));
									p.sendMessage(Main.prefix + "§7Du hast nun einen §3Kuh-Spawnegg §7für §e20000§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								if (p.getInventory().containsAtLeast(new ItemStack(Material.MONSTER_EGG, 1, (short) 92), 1)) {
									p.getInventory().removeItem(new ItemStack(Material.MONSTER_EGG, 1, (short) 92));
									addMoney(p.getName(), 10000);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e10.000§7 Euro für einen §3Kuh-Spawnegg §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
				
				if(e.getInventory().getName().equals("§3Items")) {
					e.setCancelled(true);
					// Same egg pattern with another data value: 100000 to buy, 50000 paid out for
					// selling one back.
					if("§3Villager-Spawnegg".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						if(e.isRightClick()) {
								if(hasEnoughMoney(p.getName(), 100000)) {
									removeMoney(p.getName(), 100000);
									
									give(p, new ItemStack(Material.MONSTER_EGG, 1, (short) 120));
									p.sendMessage(Main.prefix + "§7Du hast nun einen §3Villager-Spawnegg §7für §e100000§7 Euro gekauft!");
									p.closeInventory();
								} else {
									p.closeInventory();
									p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
								}
							} else if (e.isLeftClick()){
								p.closeInventory();
								if (p.getInventory().containsAtLeast(new ItemStack(Material.MONSTER_EGG, 1, (short) 120), 1)) {
									p.getInventory().removeItem(new ItemStack(Material.MONSTER_EGG, 1, (short) 120));
									addMoney(p.getName(), 50000);
									p.closeInventory();
									p.sendMessage(Main.prefix + "§7Du hast nun §e50.000§7 Euro für einen §3Villager-Spawnegg §7bekommen!");										
								} else {
									p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
								}
							}
					}
				}
	
	//Wertvolles
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		// Beacon is the only Wertvolles item with separate buy and sell branches: right click buys
		// for 5000, left click sells one for 2500.
		if("§bBeacon".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if(e.isRightClick()) {
					if(hasEnoughMoney(p.getName(), 5000)) {
						removeMoney(p.getName(), 5000);
						
						give(p, new ItemStack(Material.BEACON));
						p.sendMessage(Main.prefix + "§7Du hast nun einen §bBeacon §7für §e5000§7 Euro gekauft!");
						p.closeInventory();
					} else {
						p.closeInventory();
						p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
					}
				} else if (e.isLeftClick()){
					p.closeInventory();
					if (p.getInventory().containsAtLeast(new ItemStack(Material.BEACON, 1), 1)) {
						p.getInventory().removeItem(new ItemStack(Material.BEACON, 1));
						addMoney(p.getName(), 2500);
						p.closeInventory();
						p.sendMessage(Main.prefix + "§7Du hast nun §e2.500§7 Euro für einen §bBeacon §7bekommen!");										
					} else {
						p.sendMessage(Main.prefix + "§cDu besitzt dieses Item nicht oft genug!");
					}
				}
		}
	}
	
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		// This block and the four that follow have no click-type branch, so any click kind on the
		// item, left or middle included, runs the purchase, and none of these items can be sold
		// here.
		if("§5Dragon_Egg".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// The amount passed here is what is checked and subtracted; the chat message text is
			// separate and is not derived from it.
			if(hasEnoughMoney(p.getName(), 50000)) {
				removeMoney(p.getName(), 50000);
				
				give(p, new ItemStack(Material.DRAGON_EGG));
				p.sendMessage(Main.prefix + "§7Du hast nun einen §5Dragon_Egg §7für §e20000§7 Euro gekauft!");
				p.closeInventory();
			} else {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		}
	}
	
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§5End_Portal_Frame".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// The check and the subtraction both use 400000; the number inside the message string
			// plays no part in the trade.
			if(hasEnoughMoney(p.getName(), 400000)) {
				removeMoney(p.getName(), 400000);
				
				give(p, new ItemStack(Material.ENDER_PORTAL_FRAME));
				p.sendMessage(Main.prefix + "§7Du hast nun einen §5End_Portal_Frame §7für §e3000000§7 Euro gekauft!");
				p.closeInventory();
			} else {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		}
	}
	
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§1Bedrock".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// Bedrock and the barrier below share the price of 100000.
			if(hasEnoughMoney(p.getName(), 100000)) {
				removeMoney(p.getName(), 100000);
				
				give(p, new ItemStack(Material.BEDROCK));
				p.sendMessage(Main.prefix + "§7Du hast nun einen §1Bedrock §7für §e100000§7 Euro gekauft!");
				p.closeInventory();
			} else {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		}
	}
	
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§cBarrier".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			if(hasEnoughMoney(p.getName(), 100000)) {
				removeMoney(p.getName(), 100000);
				
				give(p, new ItemStack(Material.BARRIER));
				p.sendMessage(Main.prefix + "§7Du hast nun einen §cBarrier §7für §e100000§7 Euro gekauft!");
				p.closeInventory();
			} else {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		}
	}
	
	if(e.getInventory().getName().equals("§6Wertvolles")) {
		e.setCancelled(true);
		if("§3Spawner".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
			// At 1000000 this is the largest price in the shop. It still sits below 16777216
			// (2^24), so the float balance helpers store it and the balances around it exactly.
			if(hasEnoughMoney(p.getName(), 1000000)) {
				removeMoney(p.getName(), 1000000);
				
				give(p, new ItemStack(Material.MOB_SPAWNER));
				p.sendMessage(Main.prefix + "§7Du hast nun einen §3Spawner §7für §e2000000§7 Euro gekauft!");
				p.closeInventory();
			} else {
				p.closeInventory();
				p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
			}
		}
	}
	
	
}

	
	
	
	
	//Methoden
	/**
	 * Hands the goods to the player. What does not fit into the inventory drops at the player's feet.
	 */
	public void give(Player p, ItemStack item) {
		// addItem returns a map of the stacks it could not place, keyed by argument index. Each
		// leftover is dropped at the player's location. Example: room for only 40 of 64 logs
		// leaves a stack of 24 to drop.
		for(ItemStack rest : p.getInventory().addItem(item).values()) {
			p.getWorld().dropItemNaturally(p.getLocation(), rest);
		}
	}
	
	/**
	 * Adds to a player's balance by reading the whole file, changing one key and writing the whole
	 * file back. Two calls therefore never share state except through the file on disk.
	 */
	public void addMoney(String name, float amount) {
		// The relative path resolves against the server's working directory, not the plugin's data
		// folder.
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		// getDouble returns 0 for a missing key, so a player with no entry is treated as holding 0
		// and gains their first entry on this save.
		float money = (float) cfg.getDouble(name + ".money");
		money = money + amount;
		// The new total is written as a float. Whole amounts up to 2^24 round-trip exactly, while
		// fractional balances can pick up float rounding.
		cfg.set(name + ".money", money);
		
		try {
			// If saving throws, the stack trace is printed and the method returns normally, so the
			// caller cannot tell that the balance did not change on disk.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Subtracts with no lower bound, so the shop relies on hasEnoughMoney being called first.
	 * Example: balance 30 minus 50 would be stored as -20.
	 */
	public void removeMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		float money = (float) cfg.getDouble(name + ".money");
		// The stored value may end up negative only when this method is called without the balance
		// check, since every call in this class is preceded by one.
		money = money - amount;
		cfg.set(name + ".money", money);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}	
	}
	
	/**
	 * Reads the balance straight from the file on each call, so it reflects any change written by
	 * another writer since the last trade.
	 */
	public boolean hasEnoughMoney(String name, float amount) {
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		float money = (float) cfg.getDouble(name + ".money");
		
		// The comparison is inclusive: a balance of exactly 100 affords a price of 100, and a
		// missing entry (read as 0) passes only a price of 0.
		if(money >= amount) {
			return true;
		} else {
			return false;
		}
	}
}
