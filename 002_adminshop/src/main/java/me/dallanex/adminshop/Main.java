/*
 * Runs a Bukkit plugin whose chat commands open chest-style shop menus or send fixed chat
 * messages. On enable it gives four commands their own executor objects and builds the Events and
 * Support helpers with a reference to this plugin; the other commands declared for the plugin
 * reach onCommand, since JavaPlugin is the default executor for its own commands. onCommand
 * compares the command name against a fixed list and handles the first match. Each of the four
 * menu commands builds a fresh 54-slot inventory with a glass border, the same three icons in the
 * left column and, except in the admin menu, items whose lore shows prices; it then stores the
 * inventory in a field, opens it for the player and plays a chest sound. The other branches only
 * send chat text, and the support branch messages at most one online player who holds a
 * permission.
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

/**
 * The server calls onEnable and onDisable around the plugin's lifetime. The onCommand override
 * below only receives commands that registerCommands has not bound to another executor.
 */
public class Main extends JavaPlugin{
	
	
	/**
	 * Holds the admin menu built by the most recent /adminshop run. A later run by any player
	 * replaces it with a new Inventory object, and an inventory already open for someone else
	 * stays open.
	 */
	private Inventory admin = null;
	/**
	 * These three fields follow the same rule as admin: each run of /wv, /bm or /items replaces
	 * the matching field, so it holds the menu built last for whichever player ran the command.
	 * They are public, so any class holding this plugin instance can read them.
	 */
	public Inventory wv = null;
	public Inventory bm = null;
	public Inventory items = null;
	
	/**
	 * The § codes are Minecraft colour codes, giving a dark-grey bracketed yellow "Shop" tag and
	 * then a reset. Because the field is public and static, other classes can reach it as
	 * Main.prefix without a plugin instance.
	 */
	public static String prefix = "§8[§eShop§8] §r";
	
	/**
	 * Commands are bound before the helpers are built, so the executors already exist by the time
	 * the Events and Support constructors run.
	 */
	public void onEnable() {
		System.out.println("[AdminShop] Plugin wurde geladen!");
		registerCommands();
		// The helper objects get this plugin as their only argument. Their return values are not
		// kept here, so anything they do must be set up inside their constructors.
		new Events(this);
		new Support(this);
		}
	
	/**
	 * Only logs. The inventory fields are not cleared and no menus are closed here.
	 */
	public void onDisable() {
		System.out.println("[AdminShop] Plugin wurde deaktiviert!");
		}
	
	
	/**
	 * Each name must be declared in plugin.yml, because Bukkit's getCommand returns null for an
	 * unknown name and the chained setExecutor call would then throw during onEnable. money, eco
	 * and coins each get their own EconomySystem object, so any state an instance keeps is not
	 * shared between the three commands.
	 */
	public void registerCommands()
	{
		getCommand("money").setExecutor(new EconomySystem());
		getCommand("eco").setExecutor(new EconomySystem());
		getCommand("coins").setExecutor(new EconomySystem());
		getCommand("pay").setExecutor(new pay());
	}
	
	
	/**
	 * The checks run top to bottom and the first matching name returns, so the order of the blocks
	 * only matters where two conditions could match the same command. Command names are compared
	 * without regard to case.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
	{
		// The sender must be a Player. A console or command-block sender is told so before any
		// command name is checked, even for commands that only send chat text.
		if(!(sender instanceof Player)) {
			// Returning true after the message stops Bukkit from also printing the command's usage
			// text.
			sender.sendMessage(prefix + "§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		// The cast cannot fail here because of the instanceof check above.
		Player p = (Player) sender;
		
		// The name and the permission are checked together. A player who lacks adminshop.test gets
		// no message from this block and falls through every other check.
		if(cmd.getName().equalsIgnoreCase("tadmin")
				&& p.hasPermission("adminshop.test")) {
			p.sendMessage("§7§m------------------------------------------");
			p.sendMessage("");
			 p.sendMessage("§aErfolgreich das §4AdminShop §aPlugin geladen!");
			p.sendMessage("");
			p.sendMessage("§7§m------------------------------------------");
			return true;
		}
		// Each run builds a new inventory with new item stacks. Nothing is reused from an earlier
		// run, so edits made to an open menu never carry over to the next one.
		if(cmd.getName().equalsIgnoreCase("adminshop")) {
			// A null holder gives an inventory that belongs to no block or entity. The size of 54
			// means six rows of nine slots, numbered 0 to 53 row by row.
			this.admin = p.getPlayer().getServer().createInventory(null, 54, "§cAdmin§4Shop");
			
	        // Glas
	        final ItemStack f = new ItemStack(Material.STAINED_GLASS_PANE);
	        // A single-space display name replaces the pane's default item name, so hovering over
	        // the border shows an almost empty tooltip.
	        final ItemMeta fMeta = f.getItemMeta();
	        fMeta.setDisplayName(" ");
	        f.setItemMeta(fMeta);    
	        
	    			
			// These three icons mark the wv, bm and items menus. The same stacks with the same
			// names are rebuilt in every menu and placed in the same slots, so the left column
			// looks identical across all four menus.
			final ItemStack wv = new ItemStack(Material.BEACON);
			final ItemMeta wvMeta = wv.getItemMeta();
			wvMeta.setDisplayName("§6Wertvolles");
			wv.setItemMeta(wvMeta);
			
			final ItemStack bm = new ItemStack(Material.BRICK);
			final ItemMeta bmMeta = bm.getItemMeta();
			bmMeta.setDisplayName("§2Baumaterial");
			bm.setItemMeta(bmMeta);
			
			final ItemStack items = new ItemStack(Material.DIAMOND_SWORD);
			final ItemMeta itemsMeta = items.getItemMeta();
			itemsMeta.setDisplayName("§3Items");
			items.setItemMeta(itemsMeta);
			
			
			// A slot index is row * 9 + column. Slots 0 to 8 fill the top row with glass, and
			// slots 45 to 53 later fill the bottom row.
			this.admin.setItem(0, f);
			this.admin.setItem(1, f);
			this.admin.setItem(2, f);
			this.admin.setItem(3, f);
			this.admin.setItem(4, f);
			this.admin.setItem(5, f);
			this.admin.setItem(6, f);
			this.admin.setItem(7, f);
			this.admin.setItem(8, f);
			
			// Rows 1 to 3 start with glass in column 0, an icon in column 1 and glass in column 2:
			// 10 = 1*9+1 holds the beacon, 19 = 2*9+1 the brick and 28 = 3*9+1 the sword. Slots
			// 17, 26 and 35 close the right-hand edge of those rows.
			this.admin.setItem(9, f);
			this.admin.setItem(10, wv);
			this.admin.setItem(11, f);
			
			this.admin.setItem(17, f);
			this.admin.setItem(18, f);
			this.admin.setItem(19, bm);
			this.admin.setItem(20, f);
			
			this.admin.setItem(26, f);
			this.admin.setItem(27, f);
			this.admin.setItem(28, items);
			this.admin.setItem(29, f);
			
			// Row 4 gets glass only in slots 36 to 38 and 44. In this menu slots 39 to 43, 12 to
			// 16, 21 to 25 and 30 to 34 stay empty.
			this.admin.setItem(35, f);
			this.admin.setItem(36, f);
			this.admin.setItem(37, f);
			this.admin.setItem(38, f);
			
			this.admin.setItem(44, f);
			this.admin.setItem(45, f);
			this.admin.setItem(46, f);
			this.admin.setItem(47, f);
			this.admin.setItem(48, f);
			this.admin.setItem(49, f);
			this.admin.setItem(50, f);
			this.admin.setItem(51, f);
			this.admin.setItem(52, f);
			this.admin.setItem(53, f);
			// p.getPlayer() returns the same online player, so the menu opens for whoever ran the
			// command. Player.playSound plays the chest sound only for that player, at volume 3
			// and pitch 1.
			p.getPlayer().openInventory(this.admin); 
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
		
		if(cmd.getName().equalsIgnoreCase("wv")){
			// Builds the valuables menu, using the same border and left-column layout as the admin
			// menu.
			this.wv = p.getPlayer().getServer().createInventory(null, 54, "§6Wertvolles");
			
		    // Glas
		    final ItemStack f = new ItemStack(Material.STAINED_GLASS_PANE);
		    final ItemMeta fMeta = f.getItemMeta();
		    fMeta.setDisplayName(" ");
		    f.setItemMeta(fMeta); 
		    
		    final ItemStack wv = new ItemStack(Material.BEACON);
			final ItemMeta wvMeta = wv.getItemMeta();
			wvMeta.setDisplayName("§6Wertvolles");
			wv.setItemMeta(wvMeta);
		    
		    final ItemStack bm = new ItemStack(Material.BRICK);
			final ItemMeta bmMeta = bm.getItemMeta();
			bmMeta.setDisplayName("§2Baumaterial");
			bm.setItemMeta(bmMeta);
		
			final ItemStack items = new ItemStack(Material.DIAMOND_SWORD);
			final ItemMeta itemsMeta = items.getItemMeta();
			itemsMeta.setDisplayName("§3Items");
			items.setItemMeta(itemsMeta);
			
			// The beacon2 stack is kept apart from the navigation beacon wv: both use the same
			// material, but this one has its own name and price lore. The lore only displays
			// prices and click hints; this method moves no money and gives out no items.
			final ItemStack beacon2 = new ItemStack(Material.BEACON);
			final ItemMeta beacon2Meta = beacon2.getItemMeta();
			beacon2Meta.setDisplayName("§bBeacon");
			beacon2.setItemMeta(beacon2Meta);
			
			final ArrayList<String> beacon2lore = new ArrayList<>();
			beacon2lore.add("§7Kaufen für: §e5000 €" + " (" + "Rechtsklick" + ")");
			beacon2lore.add("§7Verkaufen für: §e2500 €" + " (" + "Linksklick" + ")");
			
			// Bukkit's getItemMeta hands back a copy and the stack keeps its own meta. The lore
			// set on the meta therefore only reaches the stack through this second setItemMeta
			// call.
			beacon2Meta.setLore(beacon2lore);
			beacon2.setItemMeta(beacon2Meta);
			
			final ItemStack dragonegg= new ItemStack(Material.DRAGON_EGG);
			final ItemMeta dragoneggMeta = dragonegg.getItemMeta();
			dragoneggMeta.setDisplayName("§5Dragon_Egg");
			dragonegg.setItemMeta(dragoneggMeta);
			
			// The remaining valuables get a one-line lore with only a buy price and no sell line
			// or click hint.
			final ArrayList<String> dragoneggLore = new ArrayList<>();
			dragoneggLore.add("§7Kaufen für: §e50000 €");
			dragoneggMeta.setLore(dragoneggLore);
			dragonegg.setItemMeta(dragoneggMeta);
			
			final ItemStack endportalframe= new ItemStack(Material.ENDER_PORTAL_FRAME);
			final ItemMeta endportalframeMeta = endportalframe.getItemMeta();
			endportalframeMeta.setDisplayName("§5End_Portal_Frame");
			endportalframe.setItemMeta(endportalframeMeta);
			
			final ArrayList<String> endportalframeLore = new ArrayList<>();
			endportalframeLore.add("§7Kaufen für: §e400000 €");
			endportalframeMeta.setLore(endportalframeLore);
			endportalframe.setItemMeta(endportalframeMeta);
			
			final ItemStack barrier= new ItemStack(Material.BARRIER);
			final ItemMeta barrierMeta = barrier.getItemMeta();
			barrierMeta.setDisplayName("§cBarrier");
			barrier.setItemMeta(barrierMeta);
			
			final ArrayList<String> barrierLore = new ArrayList<>();
			barrierLore.add("§7Kaufen für: §e100000 €");
			barrierMeta.setLore(barrierLore);
			barrier.setItemMeta(barrierMeta);
			
			final ItemStack bedrock= new ItemStack(Material.BEDROCK);
			final ItemMeta bedrockMeta = bedrock.getItemMeta();
			bedrockMeta.setDisplayName("§1Bedrock");
			bedrock.setItemMeta(bedrockMeta);
			
			final ArrayList<String> bedrockLore = new ArrayList<>();
			bedrockLore.add("§7Kaufen für: §e100000 €");
			bedrockMeta.setLore(bedrockLore);
			bedrock.setItemMeta(bedrockMeta);
			
			final ItemStack spawner= new ItemStack(Material.MOB_SPAWNER);
			final ItemMeta spawnerMeta = spawner.getItemMeta();
			spawnerMeta.setDisplayName("§3Spawner");
			spawner.setItemMeta(spawnerMeta);
			
			final ArrayList<String> spawnerLore = new ArrayList<>();
			spawnerLore.add("§7Kaufen für: §e1000000 €");
			spawnerMeta.setLore(spawnerLore);
			spawner.setItemMeta(spawnerMeta);
			
			// Besides the shared border, the priced items fill every other slot of rows 1 and 3:
			// 12, 14 and 16 hold beacon2, dragon egg and end portal frame, and 30, 32 and 34 hold
			// barrier, bedrock and spawner. Slots 13, 15, 31 and 33 stay empty.
			this.wv.setItem(0, f);
			this.wv.setItem(1, f);
			this.wv.setItem(2, f);
			this.wv.setItem(3, f);
			this.wv.setItem(4, f);
			this.wv.setItem(5, f);
			this.wv.setItem(6, f);
			this.wv.setItem(7, f);
			this.wv.setItem(8, f);
			
			this.wv.setItem(9, f);
			this.wv.setItem(10, wv);
			this.wv.setItem(11, f);
			this.wv.setItem(12, beacon2);
			this.wv.setItem(14, dragonegg);
			this.wv.setItem(16, endportalframe);
			this.wv.setItem(17, f);
			
			this.wv.setItem(18, f);
			this.wv.setItem(19, bm);
			this.wv.setItem(20, f);
			
			this.wv.setItem(26, f);
			this.wv.setItem(27, f);
			this.wv.setItem(28, items);
			this.wv.setItem(29, f);
			this.wv.setItem(30, barrier);
			this.wv.setItem(32, bedrock);
			this.wv.setItem(34, spawner);
			this.wv.setItem(35, f);
			
			this.wv.setItem(36, f);
			this.wv.setItem(37, f);
			this.wv.setItem(38, f);
			
			this.wv.setItem(44, f);
			this.wv.setItem(45, f);
			this.wv.setItem(46, f);
			this.wv.setItem(47, f);
			this.wv.setItem(48, f);
			this.wv.setItem(49, f);
			this.wv.setItem(50, f);
			this.wv.setItem(51, f);
			this.wv.setItem(52, f);
			this.wv.setItem(53, f);
			p.getPlayer().openInventory(this.wv);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("bm")){
			// Builds the building-materials menu. The display stacks carry real amounts, so a slot
			// can show a full stack of 64.
			this.bm = p.getPlayer().getServer().createInventory(null, 54, "§2Baumaterialien");
			
		    // Glas
		    final ItemStack f = new ItemStack(Material.STAINED_GLASS_PANE);
		    final ItemMeta fMeta = f.getItemMeta();
		    fMeta.setDisplayName(" ");
		    f.setItemMeta(fMeta); 
		    
		    final ItemStack wv = new ItemStack(Material.BEACON);
			final ItemMeta wvMeta = wv.getItemMeta();
			wvMeta.setDisplayName("§6Wertvolles");
			wv.setItemMeta(wvMeta);
		    
		    final ItemStack bm = new ItemStack(Material.BRICK);
			final ItemMeta bmMeta = bm.getItemMeta();
			bmMeta.setDisplayName("§2Baumaterial");
			bm.setItemMeta(bmMeta);
		
			final ItemStack items = new ItemStack(Material.DIAMOND_SWORD);
			final ItemMeta itemsMeta = items.getItemMeta();
			itemsMeta.setDisplayName("§3Items");
			items.setItemMeta(itemsMeta);
			
			// LOG with an amount of 64 shows a full stack. The price lore refers to the whole
			// stack.
			final ItemStack holz = new ItemStack(Material.LOG, 64);
			final ItemMeta holzMeta = holz.getItemMeta();
			holzMeta.setDisplayName("§3Holz");
			holz.setItemMeta(holzMeta);
			
			final ArrayList<String> holzLore = new ArrayList<>();
			holzLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			holzLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			holzMeta.setLore(holzLore);
			holz.setItemMeta(holzMeta);
			
			// The third constructor argument is the short data value, which picks a variant of the
			// same material. Stacks built without it, such as holz and akazienholz, use data value
			// 0.
			final ItemStack birkenholz = new ItemStack(Material.LOG, 64, (short) 2);
			final ItemMeta birkenholzMeta = birkenholz.getItemMeta();
			birkenholzMeta.setDisplayName("§3Birkenholz");
			birkenholz.setItemMeta(birkenholzMeta);
			
			final ArrayList<String> birkenholzLore = new ArrayList<>();
			birkenholzLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			birkenholzLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			birkenholzMeta.setLore(birkenholzLore);
			birkenholz.setItemMeta(birkenholzMeta);
			
			final ItemStack jungleholz = new ItemStack(Material.LOG, 64, (short) 3);
			final ItemMeta jungleholzMeta = jungleholz.getItemMeta();
			jungleholzMeta.setDisplayName("§3Jungleholz");
			jungleholz.setItemMeta(jungleholzMeta);
			
			final ArrayList<String> jungleholzLore = new ArrayList<>();
			jungleholzLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			jungleholzLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			jungleholzMeta.setLore(jungleholzLore);
			jungleholz.setItemMeta(jungleholzMeta);
			
			final ItemStack darkoakholz = new ItemStack(Material.LOG_2, 64, (short) 1);
			final ItemMeta darkoakholzMeta = darkoakholz.getItemMeta();
			darkoakholzMeta.setDisplayName("§3Dunkelholz");
			darkoakholz.setItemMeta(darkoakholzMeta);
			
			final ArrayList<String> darkoakholzLore = new ArrayList<>();
			darkoakholzLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			darkoakholzLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			darkoakholzMeta.setLore(darkoakholzLore);
			darkoakholz.setItemMeta(darkoakholzMeta);
			
			final ItemStack akazienholz = new ItemStack(Material.LOG_2, 64);
			final ItemMeta akazienholzMeta = akazienholz.getItemMeta();
			akazienholzMeta.setDisplayName("§3Akazienholz");
			akazienholz.setItemMeta(akazienholzMeta);
			
			final ArrayList<String> akazienholzLore = new ArrayList<>();
			akazienholzLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			akazienholzLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			akazienholzMeta.setLore(akazienholzLore);
			akazienholz.setItemMeta(akazienholzMeta);
			
			final ItemStack stein = new ItemStack(Material.STONE, 64);
			final ItemMeta steinMeta = stein.getItemMeta();
			steinMeta.setDisplayName("§3Stein");
			stein.setItemMeta(steinMeta);
			
			final ArrayList<String> steinLore = new ArrayList<>();
			steinLore.add("§7Stack kaufen für: §e50 €" + " (" + "Rechtsklick" + ")");
			steinLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			steinMeta.setLore(steinLore);
			stein.setItemMeta(steinMeta);
			
			final ItemStack brick = new ItemStack(Material.BRICK, 64);
			final ItemMeta brickMeta = brick.getItemMeta();
			brickMeta.setDisplayName("§3Ziegel");
			brick.setItemMeta(brickMeta);
			
			final ArrayList<String> brickLore = new ArrayList<>();
			brickLore.add("§7Stack kaufen für: §e250 €" + " (" + "Rechtsklick" + ")");
			brickLore.add("§7Stack verkaufen für: §e100 €" + " (" + "Linksklick" + ")");
			
			brickMeta.setLore(brickLore);
			brick.setItemMeta(brickMeta);
			
			final ItemStack quartz = new ItemStack(Material.QUARTZ_BLOCK, 64);
			final ItemMeta quartzMeta = quartz.getItemMeta();
			quartzMeta.setDisplayName("§3Quartz");
			quartz.setItemMeta(quartzMeta);
			
			final ArrayList<String> quartzLore = new ArrayList<>();
			quartzLore.add("§7Stack kaufen für: §e500 €" + " (" + "Rechtsklick" + ")");
			quartzLore.add("§7Stack verkaufen für: §e250 €" + " (" + "Linksklick" + ")");
			
			quartzMeta.setLore(quartzLore);
			quartz.setItemMeta(quartzMeta);
			
			final ItemStack wolle = new ItemStack(Material.WOOL, 64);
			final ItemMeta wolleMeta = wolle.getItemMeta();
			wolleMeta.setDisplayName("§3Wolle");
			wolle.setItemMeta(wolleMeta);
			
			final ArrayList<String> wolleLore = new ArrayList<>();
			wolleLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			wolleLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			wolleMeta.setLore(wolleLore);
			wolle.setItemMeta(wolleMeta);
			
			final ItemStack glas = new ItemStack(Material.GLASS, 64);
			final ItemMeta glasMeta = glas.getItemMeta();
			glasMeta.setDisplayName("§3Glas");
			glas.setItemMeta(glasMeta);
			
			final ArrayList<String> glasLore = new ArrayList<>();
			glasLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			glasLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			glasMeta.setLore(glasLore);
			glas.setItemMeta(glasMeta);
			
			final ItemStack redstone = new ItemStack(Material.REDSTONE, 64);
			final ItemMeta redstoneMeta = redstone.getItemMeta();
			redstoneMeta.setDisplayName("§4Redstone");
			redstone.setItemMeta(redstoneMeta);
			
			final ArrayList<String> redstoneLore = new ArrayList<>();
			redstoneLore.add("§7Kaufen für: §e50 €" + " (" + "Rechtsklick" + ")");
			redstoneLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			redstoneMeta.setLore(redstoneLore);
			redstone.setItemMeta(redstoneMeta);
			
			final ItemStack kohle = new ItemStack(Material.COAL, 64);
			final ItemMeta kohleMeta = kohle.getItemMeta();
			kohleMeta.setDisplayName("§0Kohle");
			kohle.setItemMeta(kohleMeta);
			
			final ArrayList<String> kohleLore = new ArrayList<>();
			kohleLore.add("§7Kaufen für: §e80 €" + " (" + "Rechtsklick" + ")");
			kohleLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			kohleMeta.setLore(kohleLore);
			kohle.setItemMeta(kohleMeta);
			
			final ItemStack emerald = new ItemStack(Material.EMERALD, 16);
			final ItemMeta emeraldMeta = emerald.getItemMeta();
			emeraldMeta.setDisplayName("§aEmerald");
			emerald.setItemMeta(emeraldMeta);
			
			final ArrayList<String> emeraldLore = new ArrayList<>();
			emeraldLore.add("§7Kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			emeraldLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			emeraldMeta.setLore(emeraldLore);
			emerald.setItemMeta(emeraldMeta);
			
			final ItemStack steak = new ItemStack(Material.COOKED_BEEF, 32);
			final ItemMeta steakMeta = steak.getItemMeta();
			steakMeta.setDisplayName("§3Steak");
			steak.setItemMeta(steakMeta);
			
			final ArrayList<String> steakLore = new ArrayList<>();
			steakLore.add("§7Kaufen für: §e50 €" + " (" + "Rechtsklick" + ")");
			steakLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			steakMeta.setLore(steakLore);
			steak.setItemMeta(steakMeta);
			
			final ItemStack gappel = new ItemStack(Material.GOLDEN_APPLE, 16);
			final ItemMeta gappelMeta = gappel.getItemMeta();
			gappelMeta.setDisplayName("§3Gold-Apfel");
			gappel.setItemMeta(gappelMeta);
			
			final ArrayList<String> gappelLore = new ArrayList<>();
			gappelLore.add("§7Kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			gappelLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			gappelMeta.setLore(gappelLore);
			gappel.setItemMeta(gappelMeta);
			
			final ItemStack cowspawnegg = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			final ItemMeta cowspawneggMeta = cowspawnegg.getItemMeta();
			cowspawneggMeta.setDisplayName("§3Kuh-Spawnegg");
			cowspawnegg.setItemMeta(cowspawneggMeta);
			
			final ArrayList<String> cowspawneggLore = new ArrayList<>();
			cowspawneggLore.add("§7Kaufen für: §e20000 €" + " (" + "Rechtsklick" + ")");
			cowspawneggLore.add("§7Stack verkaufen für: §e10000 €" + " (" + "Linksklick" + ")");
			
			cowspawneggMeta.setLore(cowspawneggLore);
			cowspawnegg.setItemMeta(cowspawneggMeta);
			
	
			// Row 1 holds the five wood stacks in slots 12 to 16. Row 3 holds stone, wool, brick,
			// glass and quartz in slots 30 to 34. Every other slot follows the shared border
			// layout.
			this.bm.setItem(0, f);
			this.bm.setItem(1, f);
			this.bm.setItem(2, f);
			this.bm.setItem(3, f);
			this.bm.setItem(4, f);
			this.bm.setItem(5, f);
			this.bm.setItem(6, f);
			this.bm.setItem(7, f);
			this.bm.setItem(8, f);
			
			this.bm.setItem(9, f);
			this.bm.setItem(10, wv);
			this.bm.setItem(11, f);
			this.bm.setItem(12, holz);
			this.bm.setItem(13, darkoakholz);
			this.bm.setItem(14, birkenholz);
			this.bm.setItem(15, akazienholz);
			this.bm.setItem(16, jungleholz);
			this.bm.setItem(17, f);
			
			this.bm.setItem(18, f);
			this.bm.setItem(19, bm);
			this.bm.setItem(20, f);
			
			this.bm.setItem(26, f);
			this.bm.setItem(27, f);
			this.bm.setItem(28, items);
			this.bm.setItem(29, f);
			this.bm.setItem(30, stein);
			this.bm.setItem(31, wolle);
			this.bm.setItem(32, brick);
			this.bm.setItem(33, glas);
			this.bm.setItem(34, quartz);
			this.bm.setItem(35, f);
			
			this.bm.setItem(36, f);
			this.bm.setItem(37, f);
			this.bm.setItem(38, f);
			
			this.bm.setItem(44, f);
			this.bm.setItem(45, f);
			this.bm.setItem(46, f);
			this.bm.setItem(47, f);
			this.bm.setItem(48, f);
			this.bm.setItem(49, f);
			this.bm.setItem(50, f);
			this.bm.setItem(51, f);
			this.bm.setItem(52, f);
			this.bm.setItem(53, f);
			p.getPlayer().openInventory(this.bm);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
			
		
		}
			if(cmd.getName().equalsIgnoreCase("items")) {
			// Builds the items menu on the same pattern: fresh inventory, shared border and icons,
			// then priced stacks in rows 1 and 3.
			this.items = p.getPlayer().getServer().createInventory(null, 54, "§3Items");
			
		    // Glas
		    final ItemStack f = new ItemStack(Material.STAINED_GLASS_PANE);
		    final ItemMeta fMeta = f.getItemMeta();
		    fMeta.setDisplayName(" ");
		    f.setItemMeta(fMeta); 
		    
					    
		    final ItemStack wv = new ItemStack(Material.BEACON);
			final ItemMeta wvMeta = wv.getItemMeta();
			wvMeta.setDisplayName("§6Wertvolles");
			wv.setItemMeta(wvMeta);
		    
		    final ItemStack bm = new ItemStack(Material.BRICK);
			final ItemMeta bmMeta = bm.getItemMeta();
			bmMeta.setDisplayName("§2Baumaterial");
			bm.setItemMeta(bmMeta);
		
			final ItemStack items = new ItemStack(Material.DIAMOND_SWORD);
			final ItemMeta itemsMeta = items.getItemMeta();
			itemsMeta.setDisplayName("§3Items");
			items.setItemMeta(itemsMeta);
			
			// Built without an amount, so the diamond stack holds a single item even though its
			// lore speaks of a stack.
			final ItemStack diamanten = new ItemStack(Material.DIAMOND);
			final ItemMeta diamantenMeta = diamanten.getItemMeta();
			diamantenMeta.setDisplayName("§3Diamanten");
			diamanten.setItemMeta(diamantenMeta);
			
			final ArrayList<String> diamantenLore = new ArrayList<>();
			diamantenLore.add("§7Stack kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			diamantenLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			diamantenMeta.setLore(diamantenLore);
			diamanten.setItemMeta(diamantenMeta);
			
			// Iron and gold are shown as stacks of 32, not 64.
			final ItemStack eisen = new ItemStack(Material.IRON_INGOT, 32);
			final ItemMeta eisenMeta = eisen.getItemMeta();
			eisenMeta.setDisplayName("§3Eisen");
			eisen.setItemMeta(eisenMeta);
			
			final ArrayList<String> eisenLore = new ArrayList<>();
			eisenLore.add("§7Stack kaufen für: §e150 €" + " (" + "Rechtsklick" + ")");
			eisenLore.add("§7Stack verkaufen für: §e75 €" + " (" + "Linksklick" + ")");
			
			eisenMeta.setLore(eisenLore);
			eisen.setItemMeta(eisenMeta);
			
			final ItemStack gold = new ItemStack(Material.GOLD_INGOT, 32);
			final ItemMeta goldMeta = gold.getItemMeta();
			goldMeta.setDisplayName("§3Gold");
			gold.setItemMeta(goldMeta);
			
			final ArrayList<String> goldLore = new ArrayList<>();
			goldLore.add("§7Stack kaufen für: §e200 €" + " (" + "Rechtsklick" + ")");
			goldLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			goldMeta.setLore(goldLore);
			gold.setItemMeta(goldMeta);
			
			final ItemStack redstone = new ItemStack(Material.REDSTONE, 64);
			final ItemMeta redstoneMeta = redstone.getItemMeta();
			redstoneMeta.setDisplayName("§4Redstone");
			redstone.setItemMeta(redstoneMeta);
			
			final ArrayList<String> redstoneLore = new ArrayList<>();
			redstoneLore.add("§7Kaufen für: §e50 €" + " (" + "Rechtsklick" + ")");
			redstoneLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			redstoneMeta.setLore(redstoneLore);
			redstone.setItemMeta(redstoneMeta);
			
			final ItemStack kohle = new ItemStack(Material.COAL, 64);
			final ItemMeta kohleMeta = kohle.getItemMeta();
			kohleMeta.setDisplayName("§0Kohle");
			kohle.setItemMeta(kohleMeta);
			
			final ArrayList<String> kohleLore = new ArrayList<>();
			kohleLore.add("§7Kaufen für: §e80 €" + " (" + "Rechtsklick" + ")");
			kohleLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			kohleMeta.setLore(kohleLore);
			kohle.setItemMeta(kohleMeta);
			
			final ItemStack emerald = new ItemStack(Material.EMERALD, 16);
			final ItemMeta emeraldMeta = emerald.getItemMeta();
			emeraldMeta.setDisplayName("§aEmerald");
			emerald.setItemMeta(emeraldMeta);
			
			final ArrayList<String> emeraldLore = new ArrayList<>();
			emeraldLore.add("§7Kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			emeraldLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			emeraldMeta.setLore(emeraldLore);
			emerald.setItemMeta(emeraldMeta);
			
			final ItemStack steak = new ItemStack(Material.COOKED_BEEF, 32);
			final ItemMeta steakMeta = steak.getItemMeta();
			steakMeta.setDisplayName("§3Steak");
			steak.setItemMeta(steakMeta);
			
			final ArrayList<String> steakLore = new ArrayList<>();
			steakLore.add("§7Kaufen für: §e50 €" + " (" + "Rechtsklick" + ")");
			steakLore.add("§7Stack verkaufen für: §e10 €" + " (" + "Linksklick" + ")");
			
			steakMeta.setLore(steakLore);
			steak.setItemMeta(steakMeta);
			
			final ItemStack gappel = new ItemStack(Material.GOLDEN_APPLE, 16);
			final ItemMeta gappelMeta = gappel.getItemMeta();
			gappelMeta.setDisplayName("§3Gold-Apfel");
			gappel.setItemMeta(gappelMeta);
			
			final ArrayList<String> gappelLore = new ArrayList<>();
			gappelLore.add("§7Kaufen für: §e100 €" + " (" + "Rechtsklick" + ")");
			gappelLore.add("§7Stack verkaufen für: §e50 €" + " (" + "Linksklick" + ")");
			
			gappelMeta.setLore(gappelLore);
			gappel.setItemMeta(gappelMeta);
			
			final ItemStack cowspawnegg = new ItemStack(Material.MONSTER_EGG, 1, (short) 92);
			final ItemMeta cowspawneggMeta = cowspawnegg.getItemMeta();
			cowspawneggMeta.setDisplayName("§3Kuh-Spawnegg");
			cowspawnegg.setItemMeta(cowspawneggMeta);
			
			final ArrayList<String> cowspawneggLore = new ArrayList<>();
			cowspawneggLore.add("§7Kaufen für: §e20000 €" + " (" + "Rechtsklick" + ")");
			cowspawneggLore.add("§7Stack verkaufen für: §e10000 €" + " (" + "Linksklick" + ")");
			
			cowspawneggMeta.setLore(cowspawneggLore);
			cowspawnegg.setItemMeta(cowspawneggMeta);
			
			// The third argument is again a short data value, as with the wood stacks. Here it
			// tells this egg apart from the other MONSTER_EGG stack.
			final ItemStack villagerspawnegg = new ItemStack(Material.MONSTER_EGG, 1, (short) 120);
			final ItemMeta villagerspawneggMeta = villagerspawnegg.getItemMeta();
			villagerspawneggMeta.setDisplayName("§3Villager-Spawnegg");
			villagerspawnegg.setItemMeta(villagerspawneggMeta);
			
			final ArrayList<String> villagerspawneggLore = new ArrayList<>();
			villagerspawneggLore.add("§7Kaufen für: §e100000 €" + " (" + "Rechtsklick" + ")");
			villagerspawneggLore.add("§7Stack verkaufen für: §e50000 €" + " (" + "Linksklick" + ")");
			
			villagerspawneggMeta.setLore(villagerspawneggLore);
			villagerspawnegg.setItemMeta(villagerspawneggMeta);
			
			
			// Row 1 slots 12 to 16 hold diamonds, gold, iron, emerald and coal. Row 3 slots 30 to
			// 34 hold redstone, golden apple, steak and the two eggs. The border and left-column
			// icons match the other menus.
			this.items.setItem(0, f);
			this.items.setItem(1, f);
			this.items.setItem(2, f);
			this.items.setItem(3, f);
			this.items.setItem(4, f);
			this.items.setItem(5, f);
			this.items.setItem(6, f);
			this.items.setItem(7, f);
			this.items.setItem(8, f);
			
			this.items.setItem(9, f);
			this.items.setItem(10, wv);
			this.items.setItem(11, f);
			this.items.setItem(12, diamanten);
			this.items.setItem(13, gold);
			this.items.setItem(14, eisen);
			this.items.setItem(15, emerald);
			this.items.setItem(16, kohle);
			this.items.setItem(17, f);
			
			this.items.setItem(18, f);
			this.items.setItem(19, bm);
			this.items.setItem(20, f);
			
			this.items.setItem(26, f);
			this.items.setItem(27, f);
			this.items.setItem(28, items);
			this.items.setItem(29, f);
			this.items.setItem(30, redstone);
			this.items.setItem(31, gappel);
			this.items.setItem(32, steak);
			this.items.setItem(33, cowspawnegg);
			this.items.setItem(34, villagerspawnegg);
			this.items.setItem(35, f);
			
			this.items.setItem(36, f);
			this.items.setItem(37, f);
			this.items.setItem(38, f);

			
			this.items.setItem(44, f);
			this.items.setItem(45, f);
			this.items.setItem(46, f);
			this.items.setItem(47, f);
			this.items.setItem(48, f);
			this.items.setItem(49, f);
			this.items.setItem(50, f);
			this.items.setItem(51, f);
			this.items.setItem(52, f);
			this.items.setItem(53, f);
			// The menu opens first and the sound plays after it, as in the other menu branches.
			p.getPlayer().openInventory(this.items);
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 3, 1);
			return true;
		}
			// This branch always returns true, so Bukkit never shows the usage text for /support.
			if(cmd.getName().equalsIgnoreCase("support")) {
					// With no arguments, the asking player gets the waiting message before the
					// loop looks for any supporter. The player gets it even when no one online
					// holds tkn.support.
					if (args.length == 0) {
						p.sendMessage("§bWarte....! " + " §7Ein Supporter wird verständigt!");
						// only the first online supporter is notified
						for (Player all : Bukkit.getOnlinePlayers()) {					
						  // Which supporter counts as first depends on the iteration order of
						  // getOnlinePlayers. When no one has the permission, the loop ends
						  // without a return and the branch returns true after it.
						  if (all.hasPermission("tkn.support")) {
						    all.sendMessage("§bDer Spieler §c" + p.getName() + " §bbraucht Hilfe!");
						    return true;
					
						  	}
					
						}
				
					} else {
						// Any argument at all, for example "/support now", only gets this usage
						// hint and notifies no one.
						p.sendMessage("§cVerwende: /Support");
				
					}
					return true;
			
				}					
				// The user_alpha, user_beta and user_gamma commands only send one fixed chat line
				// to the player who ran them. Each returns true, so no usage text follows.
				if(cmd.getName().equalsIgnoreCase("user_alpha")) {
						p.sendMessage("§bUser_Alpha mag keine §4Kekse§b!!!");
						return true;
		
		
				}
				if(cmd.getName().equalsIgnoreCase("user_beta")) {
							p.sendMessage("§buser_beta kann vllt §4Bauen§b.");
							return true;
		
		
					}
				if(cmd.getName().equalsIgnoreCase("user_gamma")) {
						p.sendMessage("§bUser_Gamma §bist §4nett §bund §4dominant");
						return true;
		
		
				}
// Returning false makes Bukkit show the usage text from plugin.yml for the command. Only tadmin
// without its permission reaches this point.
return false;
		
	}
	
	
}
