/*
 * Runs a Bukkit plugin that opens fixed chest menus listing shop goods, with prices shown in each
 * item's lore, plus a few chat commands. On enable it hands the money and pay commands to their
 * own executors and creates Events and Support with this plugin instance. Every other command of
 * this plugin that has no executor of its own reaches onCommand, which dispatches on the command
 * name. Each menu command builds a fresh 54-slot inventory from scratch, stores it in a field that
 * the next run of the same command overwrites, and opens it for the sender. All four menus share
 * one frame of glass panes and the same three category icons in the second column.
 */
package me.dallanex.adminshop;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * The main menu, rebuilt by each adminshop command. Being private, it is reachable only inside
	 * this class.
	 */
	private Inventory admin = null;
	/**
	 * Menu built by the wv command. It is null until that command first runs, and afterwards holds
	 * the menu from the latest run, whichever player issued it; bm and items below follow the same
	 * rule.
	 */
	public Inventory wv = null;
	public Inventory bm = null;
	public Inventory items = null;
	
	/**
	 * Chat prefix written with legacy § colour codes. The trailing §r resets formatting, so text
	 * appended after the prefix starts plain.
	 */
	public static String prefix = "§8[§eShop§8] §r";
	
	/**
	 * Called by Bukkit when the plugin is enabled, before any player can run its commands, so the
	 * executors are bound in time. The Events and Support objects receive this instance but are
	 * not kept in a field here.
	 */
	public void onEnable() {
		System.out.println("[AdminShop] Plugin wurde geladen!");
		registerCommands();
		new Events(this);
		new Support(this);
	}
	
	public void onDisable() {
		System.out.println("[AdminShop] Plugin wurde deaktiviert!");
	}
	
	/**
	 * Both names must be declared in the plugin description. getCommand returns null for an
	 * undeclared name, and setExecutor would then throw and abort onEnable. Each command gets its
	 * own new executor object.
	 */
	public void registerCommands() {
		getCommand("money").setExecutor(new EconomySystem());
		getCommand("pay").setExecutor(new pay());
	}
	
	/**
	 * Default executor for this plugin's commands that have no executor of their own. The checks
	 * are a chain of name tests run in order, and the first match runs and returns true. Returning
	 * false makes Bukkit send the command's usage text to the sender.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Console and command blocks are refused before any name is checked, so none of the
		// commands below works for them. True is returned so that no usage text is added.
		if(!(sender instanceof Player)) {
			sender.sendMessage(prefix + "§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = ((Player) sender);
		
		// Both the name and the permission must hold. A player without shopdev.test falls through
		// every later test, reaches the final return false and gets the usage text instead.
		if(cmd.getName().equalsIgnoreCase("tadmin") && p.hasPermission("shopdev.test")) {
			// §7 grey combined with §m strikethrough turns the run of dashes into a horizontal
			// rule.
			p.sendMessage("§7§m------------------------------------------");
			p.sendMessage("");
			p.sendMessage("§aErfolgreich das §4AdminShop §aPlugin geladen!");
			p.sendMessage("");
			p.sendMessage("§7§m------------------------------------------");
			return true;
		}
		
		// Main shop menu: it holds the frame and the three category icons but no goods.
		if(cmd.getName().equalsIgnoreCase("adminshop")) {
			// 6 * 9 gives 54 slots, indices 0 to 53, laid out as six rows of nine. A slot is row *
			// 9 + column, so slot 28 is row 3, column 1. The holder is null, so the inventory
			// belongs to no block or entity.
			admin = p.getPlayer().getServer().createInventory(null, 6 * 9, "§cAdmin§4Shop");
			
			// Filler pane for the frame. No data value is given, so it uses data value 0. The
			// single-space name replaces the item's default name in its tooltip.
			ItemStack istack = new ItemStack(Material.STAINED_GLASS_PANE);
			// getItemMeta hands back a copy, so the edited meta only takes effect once setItemMeta
			// stores it back on the stack.
			ItemMeta meta = istack.getItemMeta();
			meta.setDisplayName(" ");
			istack.setItemMeta(meta);
			
			ItemStack istack1 = new ItemStack(Material.BEACON);
			ItemMeta istackMeta1 = istack1.getItemMeta();
			istackMeta1.setDisplayName("§6Wertvolles");
			istack1.setItemMeta(istackMeta1);
			
			ItemStack istack2 = new ItemStack(Material.BRICK);
			ItemMeta istackMeta2 = istack2.getItemMeta();
			istackMeta2.setDisplayName("§2Baumaterial");
			istack2.setItemMeta(istackMeta2);
			
			ItemStack istack3 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta istackMeta3 = istack3.getItemMeta();
			istackMeta3.setDisplayName("§3Items");
			istack3.setItemMeta(istackMeta3);
			
			// Row 0 is all panes. Rows 1 to 4 then get panes in column 0 and column 8 (slot pairs
			// 9/17, 18/26, 27/35 and 36/44), a category icon or pane in column 1 and a pane in
			// column 2. That leaves columns 3 to 7 for goods.
			admin.setItem(0, istack);
			admin.setItem(1, istack);
			admin.setItem(2, istack);
			admin.setItem(3, istack);
			admin.setItem(4, istack);
			admin.setItem(5, istack);
			admin.setItem(6, istack);
			admin.setItem(7, istack);
			admin.setItem(8, istack);
			
			admin.setItem(9, istack);
			admin.setItem(10, istack1);
			admin.setItem(11, istack);
			
			// Slot 17 closes row 1 on the right and slot 18 opens row 2. The border pairs are set
			// in ascending slot order, so each right edge is placed just before the next row's
			// left edge.
			admin.setItem(17, istack);
			admin.setItem(18, istack);
			admin.setItem(19, istack2);
			admin.setItem(20, istack);
			
			admin.setItem(26, istack);
			admin.setItem(27, istack);
			admin.setItem(28, istack3);
			admin.setItem(29, istack);
			
			// Row 4 has no category icon: slot 37, column 1, gets a pane like its neighbours 36
			// and 38.
			admin.setItem(35, istack);
			admin.setItem(36, istack);
			admin.setItem(37, istack);
			admin.setItem(38, istack);
			
			// Slot 44 ends row 4, and slots 45 to 53 fill the whole bottom row.
			admin.setItem(44, istack);
			admin.setItem(45, istack);
			admin.setItem(46, istack);
			admin.setItem(47, istack);
			admin.setItem(48, istack);
			admin.setItem(49, istack);
			admin.setItem(50, istack);
			admin.setItem(51, istack);
			admin.setItem(52, istack);
			admin.setItem(53, istack);
			
			// In this menu, columns 3 to 7 of rows 1 to 4 stay empty. p.getPlayer() returns the
			// same player, so the menu opens for the sender.
			p.getPlayer().openInventory(admin);
			
			// The sound plays only for this player, at their own position. Pitch 1 is normal
			// pitch.
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			
			return true;
		}
		
		// Wertvolles menu: the same frame and icons as the main menu, plus six priced goods.
		if(cmd.getName().equalsIgnoreCase("wv")) {
			wv = p.getPlayer().getServer().createInventory(null, 6 * 9, "§6Wertvolles");
			
			// The frame pane and the category icons are rebuilt inside each menu branch rather
			// than shared between commands.
			ItemStack istack4 = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta istackMeta4 = istack4.getItemMeta();
			istackMeta4.setDisplayName(" ");
			istack4.setItemMeta(istackMeta4);
			
			ItemStack istack5 = new ItemStack(Material.BEACON);
			ItemMeta istackMeta5 = istack5.getItemMeta();
			istackMeta5.setDisplayName("§6Wertvolles");
			istack5.setItemMeta(istackMeta5);
			
			ItemStack istack6 = new ItemStack(Material.BRICK);
			ItemMeta istackMeta6 = istack6.getItemMeta();
			istackMeta6.setDisplayName("§2Baumaterial");
			istack6.setItemMeta(istackMeta6);
			
			ItemStack istack7 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta istackMeta7 = istack7.getItemMeta();
			istackMeta7.setDisplayName("§3Items");
			istack7.setItemMeta(istackMeta7);
			
			// Goods item: the display name is set first, then a one-line lore carrying the price
			// text. The price exists only as that lore text; nothing in this method reads or
			// charges it.
			ItemStack istack8 = new ItemStack(Material.BEACON);
			ItemMeta istackMeta8 = istack8.getItemMeta();
			istackMeta8.setDisplayName("§bBeacon");
			istack8.setItemMeta(istackMeta8);
			
			ArrayList<String> lore = new ArrayList<String>();
			
			lore.add("§7Kaufen für: §e5000 €");
			
			// setLore edits the meta copy taken earlier, which already holds the display name, so
			// this second setItemMeta stores the name and the lore together. Without it, the lore
			// would never reach the item.
			istackMeta8.setLore(lore);
			istack8.setItemMeta(istackMeta8);
			
			ItemStack istack9 = new ItemStack(Material.DRAGON_EGG);
			ItemMeta istackMeta9 = istack9.getItemMeta();
			istackMeta9.setDisplayName("§5Dragon_Egg");
			istack9.setItemMeta(istackMeta9);
			
			ArrayList<String> lore9 = new ArrayList<String>();
			
			lore9.add("§7Kaufen für: §e200000 €");
			
			istackMeta9.setLore(lore9);
			istack9.setItemMeta(istackMeta9);
			
			ItemStack istack10 = new ItemStack(Material.ENDER_PORTAL_FRAME);
			ItemMeta istackMeta10 = istack10.getItemMeta();
			istackMeta10.setDisplayName("§5End_Portal_Frame");
			istack10.setItemMeta(istackMeta10);
			
			ArrayList<String> lore10 = new ArrayList<String>();
			
			lore10.add("§7Kaufen für: §e3000000 €");
			
			istackMeta10.setLore(lore10);
			istack10.setItemMeta(istackMeta10);
			
			ItemStack istack11 = new ItemStack(Material.BARRIER);
			ItemMeta istackMeta11 = istack11.getItemMeta();
			istackMeta11.setDisplayName("§cBarrier");
			istack11.setItemMeta(istackMeta11);
			
			ArrayList<String> lore11 = new ArrayList<String>();
			
			lore11.add("§7Kaufen für: §e100000 €");
			
			istackMeta11.setLore(lore11);
			istack11.setItemMeta(istackMeta11);
			
			ItemStack istack12 = new ItemStack(Material.BEDROCK);
			ItemMeta istackMeta12 = istack12.getItemMeta();
			istackMeta12.setDisplayName("§1Bedrock");
			istack12.setItemMeta(istackMeta12);
			
			ArrayList<String> lore12 = new ArrayList<String>();
			
			lore12.add("§7Kaufen für: §e100000 €");
			
			istackMeta12.setLore(lore12);
			istack12.setItemMeta(istackMeta12);
			
			ItemStack istack13 = new ItemStack(Material.MOB_SPAWNER);
			ItemMeta istackMeta13 = istack13.getItemMeta();
			istackMeta13.setDisplayName("§3Spawner");
			istack13.setItemMeta(istackMeta13);
			
			ArrayList<String> lore13 = new ArrayList<String>();
			
			lore13.add("§7Kaufen für: §e2000000 €");
			
			istackMeta13.setLore(lore13);
			istack13.setItemMeta(istackMeta13);
			
			// Same frame pattern as the main menu; the goods then go into free slots of rows 1 and
			// 3.
			wv.setItem(0, istack4);
			wv.setItem(1, istack4);
			wv.setItem(2, istack4);
			wv.setItem(3, istack4);
			wv.setItem(4, istack4);
			wv.setItem(5, istack4);
			wv.setItem(6, istack4);
			wv.setItem(7, istack4);
			wv.setItem(8, istack4);
			
			wv.setItem(9, istack4);
			wv.setItem(10, istack5);
			wv.setItem(11, istack4);
			// The shop items in this row use only the odd columns 3, 5 and 7 (slots 12, 14 and
			// 16). Slots 13 and 15 stay empty.
			wv.setItem(12, istack8);
			wv.setItem(14, istack9);
			wv.setItem(16, istack10);


			
			wv.setItem(17, istack4);
			wv.setItem(18, istack4);
			wv.setItem(19, istack6);
			wv.setItem(20, istack4);
			
			wv.setItem(26, istack4);
			wv.setItem(27, istack4);
			wv.setItem(28, istack7);
			wv.setItem(29, istack4);
			// Row 3 uses the same spacing as row 1: goods sit at columns 3, 5 and 7 (slots 30, 32
			// and 34), and slots 31 and 33 stay empty.
			wv.setItem(30, istack11);
			wv.setItem(32, istack12);
			wv.setItem(34, istack13);
			
			
			wv.setItem(35, istack4);
			wv.setItem(36, istack4);
			wv.setItem(37, istack4);
			wv.setItem(38, istack4);
			
			wv.setItem(44, istack4);
			wv.setItem(45, istack4);
			wv.setItem(46, istack4);
			wv.setItem(47, istack4);
			wv.setItem(48, istack4);
			wv.setItem(49, istack4);
			wv.setItem(50, istack4);
			wv.setItem(51, istack4);
			wv.setItem(52, istack4);
			wv.setItem(53, istack4);
			
			p.getPlayer().openInventory(wv);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
		
		// Baumaterialien menu: ten stacks of building blocks fill columns 3 to 7 of rows 1 and 3,
		// five per row.
		if(cmd.getName().equalsIgnoreCase("bm")) {
			bm = p.getPlayer().getServer().createInventory(null, 6 * 9, "§2Baumaterialien");
			
			ItemStack istack4 = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta istackMeta4 = istack4.getItemMeta();
			istackMeta4.setDisplayName(" ");
			istack4.setItemMeta(istackMeta4);
			
			ItemStack istack5 = new ItemStack(Material.BEACON);
			ItemMeta istackMeta5 = istack5.getItemMeta();
			istackMeta5.setDisplayName("§6Wertvolles");
			istack5.setItemMeta(istackMeta5);
			
			ItemStack istack6 = new ItemStack(Material.BRICK);
			ItemMeta istackMeta6 = istack6.getItemMeta();
			istackMeta6.setDisplayName("§2Baumaterial");
			istack6.setItemMeta(istackMeta6);
			
			ItemStack istack7 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta istackMeta7 = istack7.getItemMeta();
			istackMeta7.setDisplayName("§3Items");
			istack7.setItemMeta(istackMeta7);
			
			// The second constructor argument is the stack size, so this goods item shows as a
			// stack of 64.
			ItemStack istack15 = new ItemStack(Material.LOG, 64);
			ItemMeta istackMeta15 = istack15.getItemMeta();
			istackMeta15.setDisplayName("§3Holz");
			istack15.setItemMeta(istackMeta15);
			
			ArrayList<String> lore15 = new ArrayList<String>();
			
			lore15.add("§7Stack kaufen für: §e100 €");
			
			istackMeta15.setLore(lore15);
			istack15.setItemMeta(istackMeta15);
			
			// The short third argument is the item's data value, which picks a variant of the same
			// material; the display name labels each variant.
			ItemStack istack16 = new ItemStack(Material.LOG, 64, (short) 2);
			ItemMeta istackMeta16 = istack16.getItemMeta();
			istackMeta16.setDisplayName("§3Birkenholz");
			istack16.setItemMeta(istackMeta16);
			
			ArrayList<String> lore16 = new ArrayList<String>();
			
			lore16.add("§7Stack kaufen für: §e100 €");
			
			istackMeta16.setLore(lore16);
			istack16.setItemMeta(istackMeta16);
			
			ItemStack istack17 = new ItemStack(Material.LOG, 64, (short) 3);
			ItemMeta istackMeta17 = istack17.getItemMeta();
			istackMeta17.setDisplayName("§3Jungleholz");
			istack17.setItemMeta(istackMeta17);
			
			ArrayList<String> lore17 = new ArrayList<String>();
			
			lore17.add("§7Stack kaufen für: §e100 €");
			
			istackMeta17.setLore(lore17);
			istack17.setItemMeta(istackMeta17);
			
			// Some variants come from LOG_2 rather than LOG. When no data value is given, as for
			// istack22 below, data value 0 is used.
			ItemStack istack21 = new ItemStack(Material.LOG_2, 64, (short) 1);
			ItemMeta istackMeta21 = istack21.getItemMeta();
			istackMeta21.setDisplayName("§3Dunkelholz");
			istack21.setItemMeta(istackMeta21);
			
			ArrayList<String> lore21 = new ArrayList<String>();
			
			lore21.add("§7Stack kaufen für: §e100 €");
			
			istackMeta21.setLore(lore21);
			istack21.setItemMeta(istackMeta21);
			
			ItemStack istack22 = new ItemStack(Material.LOG_2, 64);
			ItemMeta istackMeta22 = istack22.getItemMeta();
			istackMeta22.setDisplayName("§3Akazienholz");
			istack22.setItemMeta(istackMeta22);
			
			ArrayList<String> lore22 = new ArrayList<String>();
			
			lore22.add("§7Stack kaufen für: §e100 €");
			
			istackMeta22.setLore(lore22);
			istack22.setItemMeta(istackMeta22);
			
			ItemStack istack18 = new ItemStack(Material.STONE, 64);
			ItemMeta istackMeta18 = istack18.getItemMeta();
			istackMeta18.setDisplayName("§3Stein");
			istack18.setItemMeta(istackMeta18);
			
			ArrayList<String> lore18 = new ArrayList<String>();
			
			lore18.add("§7Stack kaufen für: §e50 €");
			
			istackMeta18.setLore(lore18);
			istack18.setItemMeta(istackMeta18);
			
			ItemStack istack19 = new ItemStack(Material.BRICK, 64);
			ItemMeta istackMeta19 = istack19.getItemMeta();
			istackMeta19.setDisplayName("§3Ziegel");
			istack19.setItemMeta(istackMeta19);
			
			ArrayList<String> lore19 = new ArrayList<String>();
			
			lore19.add("§7Stack kaufen für: §e250 €");
			
			istackMeta19.setLore(lore19);
			istack19.setItemMeta(istackMeta19);
			
			ItemStack istack20 = new ItemStack(Material.QUARTZ_BLOCK, 64);
			ItemMeta istackMeta20 = istack20.getItemMeta();
			istackMeta20.setDisplayName("§3Quartz");
			istack20.setItemMeta(istackMeta20);
			
			ArrayList<String> lore20 = new ArrayList<String>();
			
			lore20.add("§7Stack kaufen für: §e500 €");
			
			istackMeta20.setLore(lore20);
			istack20.setItemMeta(istackMeta20);
			
			ItemStack istack23 = new ItemStack(Material.WOOL, 64);
			ItemMeta istackMeta23 = istack23.getItemMeta();
			istackMeta23.setDisplayName("§3Wolle");
			istack23.setItemMeta(istackMeta23);
			
			ArrayList<String> lore23 = new ArrayList<String>();
			
			lore23.add("§7Stack kaufen für: §e100 €");
			
			istackMeta23.setLore(lore23);
			istack23.setItemMeta(istackMeta23);
			
			ItemStack istack24 = new ItemStack(Material.GLASS, 64);
			ItemMeta istackMeta24 = istack24.getItemMeta();
			istackMeta24.setDisplayName("§3Glas");
			istack24.setItemMeta(istackMeta24);
			
			ArrayList<String> lore24 = new ArrayList<String>();
			
			lore24.add("§7Stack kaufen für: §e100 €");
			
			istackMeta24.setLore(lore24);
			istack24.setItemMeta(istackMeta24);
			
			ItemStack istack8 = new ItemStack(Material.REDSTONE, 64);
			ItemMeta istackMeta8 = istack8.getItemMeta();
			istackMeta8.setDisplayName("§4Redstone");
			istack8.setItemMeta(istackMeta8);
			
			ArrayList<String> lore = new ArrayList<String>();
			
			lore.add("§7Kaufen für: §e50 €");
			
			istackMeta8.setLore(lore);
			istack8.setItemMeta(istackMeta8);
			
			ItemStack istack9 = new ItemStack(Material.COAL, 64);
			ItemMeta istackMeta9 = istack9.getItemMeta();
			istackMeta9.setDisplayName("§0Kohle");
			istack9.setItemMeta(istackMeta9);
			
			ArrayList<String> lore9 = new ArrayList<String>();
			
			lore9.add("§7Kaufen für: §e80 €");
			
			istackMeta9.setLore(lore9);
			istack9.setItemMeta(istackMeta9);
			
			ItemStack istack10 = new ItemStack(Material.EMERALD, 16);
			ItemMeta istackMeta10 = istack10.getItemMeta();
			istackMeta10.setDisplayName("§aEmerald");
			istack10.setItemMeta(istackMeta10);
			
			ArrayList<String> lore10 = new ArrayList<String>();
			
			lore10.add("§7Kaufen für: §e100 €");
			
			istackMeta10.setLore(lore10);
			istack10.setItemMeta(istackMeta10);
			
			ItemStack istack11 = new ItemStack(Material.COOKED_BEEF, 32);
			ItemMeta istackMeta11 = istack11.getItemMeta();
			istackMeta11.setDisplayName("§3Steak");
			istack11.setItemMeta(istackMeta11);
			
			ArrayList<String> lore11 = new ArrayList<String>();
			
			lore11.add("§7Kaufen für: §e50 €");
			
			istackMeta11.setLore(lore11);
			istack11.setItemMeta(istackMeta11);
			
			ItemStack istack12 = new ItemStack(Material.GOLDEN_APPLE, 16);
			ItemMeta istackMeta12 = istack12.getItemMeta();
			istackMeta12.setDisplayName("§3Gold-Apfel");
			istack12.setItemMeta(istackMeta12);
			
			ArrayList<String> lore12 = new ArrayList<String>();
			
			lore12.add("§7Kaufen für: §e100 €");
			
			istackMeta12.setLore(lore12);
			istack12.setItemMeta(istackMeta12);
			
			ItemStack istack13 = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			ItemMeta istackMeta13 = istack13.getItemMeta();
			istackMeta13.setDisplayName("§3Kuh-Spawnegg");
			istack13.setItemMeta(istackMeta13);
			
			ArrayList<String> lore13 = new ArrayList<String>();
			
			lore13.add("§7Kaufen für: §e20000 €");
			
			istackMeta13.setLore(lore13);
			istack13.setItemMeta(istackMeta13);
			
			
			// This frame matches the other menus slot for slot.
			bm.setItem(0, istack4);
			bm.setItem(1, istack4);
			bm.setItem(2, istack4);
			bm.setItem(3, istack4);
			bm.setItem(4, istack4);
			bm.setItem(5, istack4);
			bm.setItem(6, istack4);
			bm.setItem(7, istack4);
			bm.setItem(8, istack4);
			
			bm.setItem(9, istack4);
			bm.setItem(10, istack5);
			bm.setItem(11, istack4);
			// Goods row 1 alternates between LOG and LOG_2 items across slots 12 to 16.
			bm.setItem(12, istack15);
			bm.setItem(13, istack21);
			bm.setItem(14, istack16);
			bm.setItem(15, istack22);
			bm.setItem(16, istack17);
			
			bm.setItem(17, istack4);
			bm.setItem(18, istack4);
			bm.setItem(19, istack6);
			bm.setItem(20, istack4);
			
			bm.setItem(26, istack4);
			bm.setItem(27, istack4);
			bm.setItem(28, istack7);
			bm.setItem(29, istack4);
			// Row 3 holds the remaining five blocks in slots 30 to 34, with no gaps.
			bm.setItem(30, istack18);
			bm.setItem(31, istack23);
			bm.setItem(32, istack19);
			bm.setItem(33, istack24);
			bm.setItem(34, istack20);
			
			bm.setItem(35, istack4);
			bm.setItem(36, istack4);
			bm.setItem(37, istack4);
			bm.setItem(38, istack4);
			
			bm.setItem(44, istack4);
			bm.setItem(45, istack4);
			bm.setItem(46, istack4);
			bm.setItem(47, istack4);
			bm.setItem(48, istack4);
			bm.setItem(49, istack4);
			bm.setItem(50, istack4);
			bm.setItem(51, istack4);
			bm.setItem(52, istack4);
			bm.setItem(53, istack4);
			
			p.getPlayer().openInventory(bm);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
		
		// Items menu: ten goods in columns 3 to 7 of rows 1 and 3, built the same way as the other
		// menus.
		if(cmd.getName().equalsIgnoreCase("items")) {
			items = p.getPlayer().getServer().createInventory(null, 6 * 9, "§3Items");
			
			ItemStack istack4 = new ItemStack(Material.STAINED_GLASS_PANE);
			ItemMeta istackMeta4 = istack4.getItemMeta();
			istackMeta4.setDisplayName(" ");
			istack4.setItemMeta(istackMeta4);
			
			ItemStack istack5 = new ItemStack(Material.BEACON);
			ItemMeta istackMeta5 = istack5.getItemMeta();
			istackMeta5.setDisplayName("§6Wertvolles");
			istack5.setItemMeta(istackMeta5);
			
			ItemStack istack6 = new ItemStack(Material.BRICK);
			ItemMeta istackMeta6 = istack6.getItemMeta();
			istackMeta6.setDisplayName("§2Baumaterial");
			istack6.setItemMeta(istackMeta6);
			
			ItemStack istack7 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta istackMeta7 = istack7.getItemMeta();
			istackMeta7.setDisplayName("§3Items");
			istack7.setItemMeta(istackMeta7);
			
			// Created with the default amount of 1, while IRON_INGOT and GOLD_INGOT below use 32.
			ItemStack istack24 = new ItemStack(Material.DIAMOND);
			ItemMeta istackMeta24 = istack24.getItemMeta();
			istackMeta24.setDisplayName("§3Diamanten");
			istack24.setItemMeta(istackMeta24);
			
			ArrayList<String> lore24 = new ArrayList<String>();
			
			lore24.add("§7Stack kaufen für: §e100 €");
			
			istackMeta24.setLore(lore24);
			istack24.setItemMeta(istackMeta24);
			
			ItemStack istack23 = new ItemStack(Material.IRON_INGOT, 32);
			ItemMeta istackMeta23 = istack23.getItemMeta();
			istackMeta23.setDisplayName("§3Eisen");
			istack23.setItemMeta(istackMeta23);
			
			ArrayList<String> lore23 = new ArrayList<String>();
			
			lore23.add("§7Stack kaufen für: §e150 €");
			
			istackMeta23.setLore(lore23);
			istack23.setItemMeta(istackMeta23);
			
			ItemStack istack20 = new ItemStack(Material.GOLD_INGOT, 32);
			ItemMeta istackMeta20 = istack20.getItemMeta();
			istackMeta20.setDisplayName("§3Gold");
			istack20.setItemMeta(istackMeta20);
			
			ArrayList<String> lore20 = new ArrayList<String>();
			
			lore20.add("§7Stack kaufen für: §e200 €");
			
			istackMeta20.setLore(lore20);
			istack20.setItemMeta(istackMeta20);
			
			ItemStack istack8 = new ItemStack(Material.REDSTONE, 64);
			ItemMeta istackMeta8 = istack8.getItemMeta();
			istackMeta8.setDisplayName("§4Redstone");
			istack8.setItemMeta(istackMeta8);
			
			ArrayList<String> lore = new ArrayList<String>();
			
			lore.add("§7Kaufen für: §e50 €");
			
			istackMeta8.setLore(lore);
			istack8.setItemMeta(istackMeta8);
			
			ItemStack istack9 = new ItemStack(Material.COAL, 64);
			ItemMeta istackMeta9 = istack9.getItemMeta();
			istackMeta9.setDisplayName("§0Kohle");
			istack9.setItemMeta(istackMeta9);
			
			ArrayList<String> lore9 = new ArrayList<String>();
			
			lore9.add("§7Kaufen für: §e80 €");
			
			istackMeta9.setLore(lore9);
			istack9.setItemMeta(istackMeta9);
			
			ItemStack istack10 = new ItemStack(Material.EMERALD, 16);
			ItemMeta istackMeta10 = istack10.getItemMeta();
			istackMeta10.setDisplayName("§aEmerald");
			istack10.setItemMeta(istackMeta10);
			
			ArrayList<String> lore10 = new ArrayList<String>();
			
			lore10.add("§7Kaufen für: §e100 €");
			
			istackMeta10.setLore(lore10);
			istack10.setItemMeta(istackMeta10);
			
			ItemStack istack11 = new ItemStack(Material.COOKED_BEEF, 32);
			ItemMeta istackMeta11 = istack11.getItemMeta();
			istackMeta11.setDisplayName("§3Steak");
			istack11.setItemMeta(istackMeta11);
			
			ArrayList<String> lore11 = new ArrayList<String>();
			
			lore11.add("§7Kaufen für: §e50 €");
			
			istackMeta11.setLore(lore11);
			istack11.setItemMeta(istackMeta11);
			
			ItemStack istack12 = new ItemStack(Material.GOLDEN_APPLE, 16);
			ItemMeta istackMeta12 = istack12.getItemMeta();
			istackMeta12.setDisplayName("§3Gold-Apfel");
			istack12.setItemMeta(istackMeta12);
			
			ArrayList<String> lore12 = new ArrayList<String>();
			
			lore12.add("§7Kaufen für: §e100 €");
			
			istackMeta12.setLore(lore12);
			istack12.setItemMeta(istackMeta12);
			
			// Spawn eggs are created as single items whose data value picks the variant. The next
			// egg differs only in that value, its name and its price.
			ItemStack istack13 = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			ItemMeta istackMeta13 = istack13.getItemMeta();
			istackMeta13.setDisplayName("§3Kuh-Spawnegg");
			istack13.setItemMeta(istackMeta13);
			
			ArrayList<String> lore13 = new ArrayList<String>();
			
			lore13.add("§7Kaufen für: §e20000 €");
			
			istackMeta13.setLore(lore13);
			istack13.setItemMeta(istackMeta13);
			
			ItemStack istack27 = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
			ItemMeta istackMeta27 = istack27.getItemMeta();
			istackMeta27.setDisplayName("§3Villager-Spawnegg");
			istack27.setItemMeta(istackMeta27);
			
			ArrayList<String> lore27 = new ArrayList<String>();
			
			lore27.add("§7Kaufen für: §e100000 €");
			
			istackMeta27.setLore(lore27);
			istack27.setItemMeta(istackMeta27);
			
			
			items.setItem(0, istack4);
			items.setItem(1, istack4);
			items.setItem(2, istack4);
			items.setItem(3, istack4);
			items.setItem(4, istack4);
			items.setItem(5, istack4);
			items.setItem(6, istack4);
			items.setItem(7, istack4);
			items.setItem(8, istack4);
			
			items.setItem(9, istack4);
			items.setItem(10, istack5);
			items.setItem(11, istack4);
			// Row 1 runs diamond, gold, iron, emerald, coal. The istack numbers are not in slot
			// order, so check the variable, not its number, when moving an item.
			items.setItem(12, istack24);
			items.setItem(13, istack20);
			items.setItem(14, istack23);
			items.setItem(15, istack10);
			items.setItem(16, istack9);
			
			items.setItem(17, istack4);
			items.setItem(18, istack4);
			items.setItem(19, istack6);
			items.setItem(20, istack4);
			
			items.setItem(26, istack4);
			items.setItem(27, istack4);
			items.setItem(28, istack7);
			items.setItem(29, istack4);
			// Row 3 holds redstone, golden apple, steak and the two spawn eggs in slots 30 to 34.
			items.setItem(30, istack8);
			items.setItem(31, istack12);
			items.setItem(32, istack11);
			items.setItem(33, istack13);
			items.setItem(34, istack27);
			
			items.setItem(35, istack4);
			items.setItem(36, istack4);
			items.setItem(37, istack4);
			items.setItem(38, istack4);
			
			items.setItem(44, istack4);
			items.setItem(45, istack4);
			items.setItem(46, istack4);
			items.setItem(47, istack4);
			items.setItem(48, istack4);
			items.setItem(49, istack4);
			items.setItem(50, istack4);
			items.setItem(51, istack4);
			items.setItem(52, istack4);
			items.setItem(53, istack4);
			
			p.getPlayer().openInventory(items);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
		
		// Support request: with no arguments, it confirms to the sender and then pings a
		// supporter.
		if(cmd.getName().equalsIgnoreCase("support")) {
			if(args.length == 0) {
				// The confirmation goes out before any supporter is searched for, so the sender
				// sees it even when no online player holds tkn.support.
				p.sendMessage("§bWarte....!  §7Ein Supporter wird verständigt!");
				// Only the first online supporter found is notified
				for(Player players : Bukkit.getOnlinePlayers()) {
					// getOnlinePlayers includes the sender, so a sender who holds tkn.support can
					// be the one who gets notified.
					if(players.hasPermission("tkn.support")) {
						players.sendMessage("§bDer Spieler §c" + p.getName() + " §bbraucht Hilfe!");
						return true;
					}
				}
			}else {
				// Any argument at all leads here. The usage line sent here replaces Bukkit's own,
				// because true is returned below.
				p.sendMessage("§cVerwende: /Support");
			}
			// Reached when no online player holds the permission, or after the usage line was
			// sent.
			return true;
		}
		
		// This name and the next two each send one fixed chat line to the sender and do nothing
		// else.
		if(cmd.getName().equalsIgnoreCase("gamer_max")) {
			p.sendMessage("§bGamer_Max mag keine §4Kekse§b!!!");
			return true;
		}

		if(cmd.getName().equalsIgnoreCase("bauer42")) {
			p.sendMessage("§bbauer42 kann vllt §4Bauen§b.");
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("lena")) {
			p.sendMessage("§bLena §bist §4nett §bund §4dominant");
			return true;
		}
		// No name matched, or tadmin was used without its permission; Bukkit then shows the usage
		// text for the command.
		return false;
	}
}
