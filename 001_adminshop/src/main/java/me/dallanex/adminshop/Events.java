/*
 * Runs four chest menus told apart by their inventory title: the AdminShop main menu, Wertvolles,
 * Baumaterialien and Items. OnClick cancels every click in these menus and then compares the
 * clicked item's display name with fixed names. A navigation entry closes the menu and runs the
 * player command that opens another menu (wv, bm or items). A goods entry runs a purchase in three
 * steps: hasEnoughMoney, then removeMoney, then give. Both money calls read money.yml from disk
 * again each time, so the balance exists only in that file, keyed by player name.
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

public class Events implements Listener {

	private Main main;
	
	/**
	 * Registering in the constructor means creating the object is all the wiring it needs.
	 * Creating two instances would register two listeners, and each click would then run its
	 * purchase twice.
	 */
	public Events(Main main){
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void OnClick(InventoryClickEvent e){
		
		// The clicker is used as a Player throughout: as the target of commands and messages, and
		// through its name as the key for the balance.
		Player p = (Player)e.getWhoClicked();
		
		// Every click in a shop menu is held back, on an empty slot too, so nothing is put into it.
		String menu = e.getInventory().getName();
		if(menu.equals("§cAdmin§4Shop") || menu.equals("§6Wertvolles") || menu.equals("§2Baumaterialien") || menu.equals("§3Items")) {
			e.setCancelled(true);
		}
		
		// Clicks on empty slots, and on items without meta, end here after the cancel above. Every
		// branch below reads the display name from the item meta.
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
		
		
		// setCancelled(true) can be called any number of times with the same effect, so the
		// repeated cancels in the branches below change nothing once this one has run.
		if(e.getInventory().getName().equals("§cAdmin§4Shop")){
			e.setCancelled(true);
		}
		
		// Shops -----------------------------------------------------------------------------------------
		
		if(e.getInventory().getName().equals("§cAdmin§4Shop")){
			// performCommand makes the server run the command as this player, so the player's own
			// permission for wv, bm or items applies. The menu is closed first, before the next
			// one opens.
			e.setCancelled(true);
			// The match covers the full display name, formatting codes included. A menu item
			// reacts only if it carries exactly this string, colour prefix and all.
			if ("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("wv");
			}
		}
		
		if(e.getInventory().getName().equals("§cAdmin§4Shop")){
			e.setCancelled(true);
			// The button name tested is §2Baumaterial, not the menu title §2Baumaterialien. The
			// item that leads to the bm menu must carry this shorter name.
			if ("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("bm");
			}
		}
		
		if(e.getInventory().getName().equals("§cAdmin§4Shop")){
			e.setCancelled(true);
			if ("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("items");
			}
		}
		
		
		// From Wertvolles each navigation entry leads through a command to another shop. The
		// Wertvolles entry itself reruns wv and opens the same menu again.
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("items");
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("bm");
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("wv");
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
		}
		

		// Within one menu title every tested display name is different, and e.getInventory() keeps
		// the clicked menu for the whole event. So a click triggers at most one branch, and the
		// order of the blocks does not change the result.
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("items");
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("bm");
			}
		}
	
		
		
		// Shop: Baumaterialien ---------------------------------------------------------------------------------------------------------------------------
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			// Baumaterialien purchases close the menu first and then check the price. For example,
			// with a balance of 120, Holz passes 120 >= 100, money.yml then holds 20.0, and 64
			// logs are handed over.
			e.setCancelled(true);
			if ("§3Holz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){	
				p.closeInventory();
				// The balance check must come before removeMoney. removeMoney subtracts with no
				// floor, so without the check the stored balance would go below zero.
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.LOG, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					// When money is short, nothing is deducted and nothing is given; the player
					// only sees the message.
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Jungleholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					// The short argument is the item data value, which picks the wood variant
					// within Material.LOG. Dunkelholz and Akazienholz use LOG_2 instead.
					give(p, new ItemStack(Material.LOG, 64, (short)3));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Birkenholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.LOG, 64, (short)2));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Stein".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				// Stein costs 50. A balance of exactly 50 passes, because hasEnoughMoney accepts
				// equality, and it leaves 0.0.
				if(hasEnoughMoney(p.getName(), 50)){
					removeMoney(p.getName(), 50);
					give(p, new ItemStack(Material.STONE, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Steine §7für §e50§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Quartz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				// Quartz costs 500. A balance of 499.5 fails, since 499.5 < 500, and the stored
				// value stays as it was.
				if(hasEnoughMoney(p.getName(), 500)){
					removeMoney(p.getName(), 500);
					give(p, new ItemStack(Material.QUARTZ_BLOCK, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Quartz §7für §e500§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Dunkelholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					// With LOG_2, the same data values as for LOG pick other variants. Data value
					// 1 here and the default 0 for Akazienholz below select different woods.
					give(p, new ItemStack(Material.LOG_2, 64, (short)1));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Akazienholz".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.LOG_2, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Ziegel".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 250)){
					removeMoney(p.getName(), 250);
					// All Baumaterialien goods come as 64 items, so give may drop part of a stack
					// when the inventory is nearly full.
					give(p, new ItemStack(Material.BRICK, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Ziegel §7für §e250§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Wolle".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.WOOL, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Wolle §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§3Glas".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.GLASS, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen Stack §3Glas §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		// The Wertvolles entry in this menu comes after the goods. It sits in the same title
		// block, so it still works as navigation.
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
			if ("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("wv");
			}
		}
		
		if(e.getInventory().getName().equals("§2Baumaterialien")){
			e.setCancelled(true);
		}
		
		
		
				
		
		// Shop: Items ----------------------------------------------------------------------------------------------------
		
		
		if(e.getInventory().getName().equals("§3Items")){
			// In Items the purchase branches close the menu only after the balance check, in both
			// outcomes. Baumaterialien closes it before the check.
			e.setCancelled(true);
			if ("§3Items".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("items");
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§2Baumaterial".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("bm");
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§6Wertvolles".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				p.closeInventory();
				p.performCommand("wv");
			}
		}
		
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
		}
			
		
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Diamanten".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				// ItemStack(Material) with no amount gives a stack of one, so 100 buys a single
				// diamond.
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					give(p, new ItemStack(Material.DIAMOND));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §bDiamanten §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Eisen".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 150)){
					removeMoney(p.getName(), 150);
					// The amount argument sets the stack size: 150 buys 32 iron ingots, which is
					// about 4.7 per ingot.
					give(p, new ItemStack(Material.IRON_INGOT, 32));
					p.sendMessage(Main.prefix + "§7Du hast nun 32 §bEisen §7für §e150§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Gold".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 200)){
					removeMoney(p.getName(), 200);
					give(p, new ItemStack(Material.GOLD_INGOT,32));
					p.sendMessage(Main.prefix + "§7Du hast nun 32 §bGold §7für §e200§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§aEmerald".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					// Emerald costs 100 for 16, so one emerald here costs 6.25.
					give(p, new ItemStack(Material.EMERALD, 16));
					p.sendMessage(Main.prefix + "§7Du hast nun 16 §aEmerald §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}

		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			// This name uses a different colour prefix from the §3 entries. The clicked item must
			// carry §0Kohle exactly.
			if ("§0Kohle".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 80)){
					removeMoney(p.getName(), 80);
					give(p, new ItemStack(Material.COAL,64));
					p.sendMessage(Main.prefix + "§7Du hast nun 64 §0Kohle §7für §e80§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§4Redstone".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 50)){
					removeMoney(p.getName(), 50);
					give(p, new ItemStack(Material.REDSTONE, 64));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §3Redstone §7für §e50§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Gold-Apfel".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 100)){
					removeMoney(p.getName(), 100);
					// The balance check compares the whole price (100) once, whatever the number
					// of items in the stack (16 here).
					give(p, new ItemStack(Material.GOLDEN_APPLE, 16));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §Gold-Apfel §7für §e100§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Steak".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 50)){
					removeMoney(p.getName(), 50);
					give(p, new ItemStack(Material.COOKED_BEEF, 32));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §3Steak §7für §e50§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Kuh-Spawnegg".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				// 20000 is the price. The short passed to ItemStack below is the item's data
				// value, not an amount, and the stack holds one item.
				if(hasEnoughMoney(p.getName(), 20000)){
					removeMoney(p.getName(), 20000);
					give(p, new ItemStack(Material.MONSTER_EGG, 1, (short) 92));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §3Kuh-Spawnegg §7für §e20000§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§3Items")){
			e.setCancelled(true);
			if ("§3Villager-Spawnegg".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				// Prices are int literals that widen to the float parameter. Every price in this
				// handler is below 2^24 = 16777216, so each one becomes an exact float.
				if(hasEnoughMoney(p.getName(), 100000)){
					removeMoney(p.getName(), 100000);
					give(p, new ItemStack(Material.MONSTER_EGG, 1, (short) 120));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §3Villager-Spawnegg §7für §e100000§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		// Shop: Wertvolles -----------------------------------------------------------------------------------------------------
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			// Wertvolles goods come one at a time, through ItemStack(Material) with its default
			// amount of one.
			e.setCancelled(true);
			if ("§bBeacon".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 5000)){
					removeMoney(p.getName(), 5000);
					give(p, new ItemStack(Material.BEACON));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §bBeacon §7für §e5000§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§5Dragon_Egg".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 20000)){
					removeMoney(p.getName(), 20000);
					give(p, new ItemStack(Material.DRAGON_EGG));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §5Dragon_Egg §7für §e20000§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§5End_Portal_Frame".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				// At 3000000 the check needs a stored balance of at least 3000000.0. Anything
				// lower, for example 2999999.0, fails, and only the refusal message is sent.
				if(hasEnoughMoney(p.getName(), 3000000)){
					removeMoney(p.getName(), 3000000);
					give(p, new ItemStack(Material.ENDER_PORTAL_FRAME));
					p.sendMessage(Main.prefix + "§7Du hast nun einen §5End_Portal_Frame §7für §e3000000§7 Euro gekauft!");
					p.closeInventory();
				} else {
					p.closeInventory();
					p.sendMessage(Main.prefix + "§cDu hast nicht genug Geld!");
				}
			}
		}
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§1Bedrock".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 100000)){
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
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§cBarrier".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				if(hasEnoughMoney(p.getName(), 100000)){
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
		
		if(e.getInventory().getName().equals("§6Wertvolles")){
			e.setCancelled(true);
			if ("§3Spawner".equals(e.getCurrentItem().getItemMeta().getDisplayName())){
				// The Spawner price is 2000000 for one block. As in every purchase here, the money
				// is deducted before give runs.
				if(hasEnoughMoney(p.getName(), 2000000)){
					removeMoney(p.getName(), 2000000);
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
	
	/**
	 * Hands the goods to the player. What does not fit into the inventory drops at the player's feet.
	 */
	public void give(Player p, ItemStack item){
		// addItem returns the stacks it could not place, so an empty map means everything fit and
		// the loop drops nothing. For example, with room for only 40 logs, a stack of 64 leaves 24
		// to drop.
		for(ItemStack rest : p.getInventory().addItem(item).values()){
			// Leftovers are dropped at the player's current location in the player's world, not
			// placed in the menu or a chest.
			p.getWorld().dropItemNaturally(p.getLocation(), rest);
		}
	}
	
	/**
	 * Loads money.yml fresh, subtracts amount at the path name.money, and writes the whole file
	 * back. Each call reads the file again, so it sees any change written since hasEnoughMoney
	 * ran.
	 */
	public void removeMoney(String name, float amount){
		// The relative path resolves against the server's working directory, not against this
		// plugin's data folder.
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The dot in name + ".money" makes a YAML section per player with a money key inside. A
		// missing entry reads as 0.0, and the cast turns the double into a float.
		float money = (float) cfg.getDouble(name + ".money");
		money = money - amount;
		// The value is written back as a float. For example, a balance of 150.0 minus 100 is
		// stored as 50.0.
		cfg.set(name + ".money", money);
		
		try {
			// If the save fails, the stack trace is printed and the method returns normally. The
			// caller cannot tell a failed save from a good one and goes on to give the goods.
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Reads the same file and path as removeMoney but writes nothing. A player without an entry
	 * reads as 0, so for such a player only a price of 0 or less would pass.
	 */
	public boolean hasEnoughMoney(String name, float amount){
		File file = new File("plugins/Koppyconomy", "money.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		float money = (float) cfg.getDouble(name + ".money");
		
		// Equality passes: a balance of 100.0 against a price of 100 returns true, and the
		// purchase leaves 0.0.
		if(money >= amount){
			return true;
		} else {
			return false;
		}
	}
}
