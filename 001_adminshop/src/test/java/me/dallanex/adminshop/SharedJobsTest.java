/*
 * Checks the menus, money commands, payments and support call that the plugins of both adminshop
 * modules share, by driving a plugin through a simulated server: each test joins players, types
 * commands or clicks menu slots, then reads the money file and the printed log. Before every test,
 * start clears the money file and loads the plugin that the concrete subclass's class loader
 * finds, so this abstract class runs once for each module. balance and setBalance read and write
 * the money file directly. said returns all printed text, in which each line a player is shown
 * starts with that player's name in brackets.
 */
package me.dallanex.adminshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs both versions share (menus, money, pay, support), run against the plugin of the module
 * whose test extends this class, loaded by the stand-in server as the server loads it.
 */
public abstract class SharedJobsTest {

	/**
	 * Server.print puts the player's name in brackets before each message, so a line matching one
	 * of these prefixes is a line shown to anna.
	 */
	static final String SHOP = "[anna] §8[§eShop§8] §r";
	static final String MONEY = "[anna] §8[§6Money§8] §r";
	/**
	 * Relative to the working directory; the tests read it to see what the plugin's commands
	 * stored, and they delete it before each test.
	 */
	static final File MONEY_FILE = new File("plugins/Koppyconomy", "money.yml");

	/**
	 * Collects everything the server prints; the stream writes UTF-8 and flushes on each println,
	 * so said, decoding as UTF-8, sees the § signs intact and up to date.
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	Server server;
	Player anna;
	Player bob;

	@Before
	public void start() throws Exception {
		// With no file, getDouble finds no number and gives 0, so every test starts with all
		// balances at zero; delete returns false when there is nothing to delete.
		MONEY_FILE.delete();
		// The Server constructor makes itself the server that Bukkit's static calls reach, so it
		// must exist before the plugin is loaded.
		server = new Server(new PrintStream(log, true, "UTF-8"));
		// The loader of the concrete subclass, not of this class, decides which module's
		// plugin.yml and main class are loaded.
		server.load(getClass().getClassLoader());
		// anna holds the four money permissions; bob holds only the support permission, which the
		// refusal tests and the support test rely on.
		anna = server.join("anna", "money.add", "money.remove", "money.set", "money.see.others");
		bob = server.join("bob", "tkn.support");
	}

	/** All that the server printed so far. */
	String said() {
		return new String(log.toByteArray(), StandardCharsets.UTF_8);
	}

	/**
	 * Reads the file afresh on each call, so it sees what the plugin last saved; a name with no
	 * entry gives 0.
	 */
	double balance(String name) {
		return YamlConfiguration.loadConfiguration(MONEY_FILE).getDouble(name + ".money");
	}

	/**
	 * Loads the whole file before saving, so other players' entries survive; the number goes under
	 * the key money below the name.
	 */
	void setBalance(String name, double amount) throws IOException {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(MONEY_FILE);
		cfg.set(name + ".money", amount);
		cfg.save(MONEY_FILE);
	}

	/** Opens a menu by its command and clicks a slot of it. */
	void click(String menu, int slot, boolean right) {
		// The command is expected to open the menu; if none is open, server.click only prints that
		// the player has no menu open and sends no event.
		anna.performCommand(menu);
		server.click(anna, slot, right);
	}

	/**
	 * Left-clicks a button of the menu that is open now and checks the title of the menu the click
	 * opened.
	 */
	private void assertOpens(int slot, String title) {
		server.click(anna, slot, false);
		assertEquals(title, anna.getOpenMenu().getName());
	}

	@Test
	public void adminshopOpensTheMenuWhoseButtonsSwitchBetweenTheMenus() {
		anna.performCommand("adminshop");
		assertEquals("§cAdmin§4Shop", anna.getOpenMenu().getName());
		assertEquals("§6Wertvolles", anna.getOpenMenu().getItem(10).getItemMeta().getDisplayName());
		assertEquals("§2Baumaterial", anna.getOpenMenu().getItem(19).getItemMeta().getDisplayName());
		assertEquals("§3Items", anna.getOpenMenu().getItem(28).getItemMeta().getDisplayName());
		// Slots 10, 19 and 28 hold the three switch buttons; the sequence presses each button from
		// each menu, including the button of the menu already open.
		assertOpens(19, "§2Baumaterialien");
		assertOpens(19, "§2Baumaterialien");
		assertOpens(28, "§3Items");
		assertOpens(28, "§3Items");
		assertOpens(10, "§6Wertvolles");
		assertOpens(10, "§6Wertvolles");
		assertOpens(19, "§2Baumaterialien");
		assertOpens(10, "§6Wertvolles");
		assertOpens(28, "§3Items");
		assertOpens(19, "§2Baumaterialien");
		anna.performCommand("adminshop");
		assertOpens(10, "§6Wertvolles");
		anna.performCommand("adminshop");
		assertOpens(28, "§3Items");
		// Server.dispatch sends the usage line, which starts with a slash, when the executor
		// returns false, so no such line means every command was accepted.
		assertFalse(said().contains("[anna] /"));
	}

	@Test
	public void aClickOnAnEmptyMenuSlotIsHeldBack() {
		for (String menu : new String[] { "adminshop", "wv", "bm", "items" }) {
			anna.performCommand(menu);
			// Built by hand with null as the current item, because server.click would pass the
			// slot's item; null stands for an empty slot.
			InventoryClickEvent click = new InventoryClickEvent(anna, anna.getOpenMenu(), null, false);
			server.getPluginManager().callEvent(click);
			assertTrue(menu, click.isCancelled());
		}
	}

	@Test
	public void dunkelholzIsDarkOak() throws IOException {
		setBalance("anna", 100);
		// A right click on slot 13 must give 64 LOG_2 with durability 1.
		click("bm", 13, true);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.LOG_2, 64, (short) 1)));
	}

	@Test
	public void goodsThatDoNotFitDropAtThePlayersFeet() throws IOException {
		// All 36 slots of the player's inventory hold full stone stacks, so a bought stack has no
		// room.
		for (int slot = 0; slot < 36; slot++) {
			anna.getInventory().setItem(slot, new ItemStack(Material.STONE, 64));
		}
		setBalance("anna", 100);
		click("bm", 12, true);
		// The 100 is still paid, and World.dropItemNaturally only prints the dropped item as
		// type:durability xamount.
		assertEquals(0, balance("anna"), 0);
		assertTrue(said().contains("[Server] LOG:0 x64 dropped"));
	}

	@Test
	public void moneyShowsOwnBalance() throws IOException {
		setBalance("anna", 12.5);
		anna.performCommand("money");
		assertTrue(said().contains(MONEY + "§7Dein Guthaben: §e12.5 €"));
	}

	@Test
	public void moneyShowsAnotherPlayersBalance() throws IOException {
		setBalance("bob", 30);
		anna.performCommand("money bob");
		// The test expects the balance written as a double, so the stored 30 appears as 30.0.
		assertTrue(said().contains(MONEY + "§bbob's §7Guthaben: §e30.0 €"));
	}

	@Test
	public void moneyAddAddsToTheBalance() throws IOException {
		setBalance("bob", 30);
		anna.performCommand("money add bob 20");
		assertEquals(50, balance("bob"), 0);
		assertTrue(said().contains("[bob] §8[§6Money§8] §r§7Der Spieler§b anna §7bhat dir§a 20.0 §7Euro gegeben!"));
	}

	@Test
	public void moneyRemoveTakesFromTheBalance() throws IOException {
		setBalance("bob", 30);
		anna.performCommand("money remove bob 20");
		assertEquals(10, balance("bob"), 0);
		assertTrue(said().contains(MONEY + "§7Dem Spieler§b bob §7wurden§a 20.0 §7Euro abgezogen!"));
	}

	@Test
	public void moneySetSetsTheBalance() throws IOException {
		setBalance("bob", 30);
		anna.performCommand("money set bob 7.5");
		assertEquals(7.5, balance("bob"), 0);
		assertTrue(said().contains("[bob] §8[§6Money§8] §r§7Dein Kontostand wurde auf§b 7.5 §7Euro gesetzt!"));
	}

	@Test
	public void moneyPayTransfers() throws IOException {
		setBalance("anna", 100);
		anna.performCommand("money pay bob 40");
		assertEquals(60, balance("anna"), 0);
		assertEquals(40, balance("bob"), 0);
		assertTrue(said().contains("[bob] §8[§6Money§8] §r§7Der Spieler§b anna §7hat dir§a 40.0 §7Euro überwiesen!"));
	}

	@Test
	public void payTransfers() throws IOException {
		setBalance("anna", 100);
		anna.performCommand("pay bob 40");
		assertEquals(60, balance("anna"), 0);
		assertEquals(40, balance("bob"), 0);
		assertTrue(said().contains(MONEY + "§7Du hast dem Spieler§b bob§a 40.0 §7Euro gegeben."));
	}

	@Test
	public void aNameTypedInAnotherCaseReachesTheOnlinePlayer() throws IOException {
		setBalance("anna", 100);
		// Server.getPlayer lowercases the name, so BOB and Bob both find bob: anna pays 5 twice,
		// 100 - 10 = 90, and bob gets 5 + 5 + 10 = 20, stored under the key bob.
		anna.performCommand("pay BOB 5");
		anna.performCommand("money pay Bob 5");
		anna.performCommand("money add Bob 10");
		assertEquals(90, balance("anna"), 0);
		assertEquals(20, balance("bob"), 0);
	}

	@Test
	public void commandsFromTheConsoleDoNotFail() {
		final StringBuilder told = new StringBuilder();
		// A sender with every permission that is not a Player, so commands that need a player must
		// answer with the players-only line.
		CommandSender console = new CommandSender() {
			public String getName() {
				return "CONSOLE";
			}

			public void sendMessage(String message) {
				told.append(message).append('\n');
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		server.dispatch(console, "money set anna 5");
		server.dispatch(console, "pay anna 5");
		server.dispatch(console, "adminshop");
		server.dispatch(console, "support");
		// Only money set may act: the balance becomes 5, the pay to anna changes nothing, and
		// exactly two of the commands answer with the players-only line.
		assertEquals(5, balance("anna"), 0);
		// Counts occurrences: split with limit -1 keeps trailing empty pieces, so a text ending in
		// the line still splits into two parts, and for one match a length of 2 minus 1 gives 1.
		assertEquals(2, told.toString().split("§cNur Spieler können diesen Befehl nutzen!", -1).length - 1);
		// Server.dispatch sends the internal error line only when the plugin throws.
		assertFalse(told.toString().contains("internal error"));
	}

	@Test
	public void supportTellsTheSupporter() {
		// bob, who holds the support permission, must be told; anna is told to wait.
		anna.performCommand("support");
		assertTrue(said().contains("[anna] §bWarte....! §7Ein Supporter wird verständigt!"));
		assertTrue(said().contains("[bob] §bDer Spieler §canna§bbraucht Hilfe!"));
	}

	@Test
	public void notEnoughMoneyBuysAndPaysNothing() throws IOException {
		// 99 is one short of the 100 that a stack of wood on slot 12 costs and of each 100
		// payment, so all three attempts fail, each with the not-enough-money line, and nothing
		// moves.
		setBalance("anna", 99);
		click("bm", 12, true);
		anna.performCommand("money pay bob 100");
		anna.performCommand("pay bob 100");
		assertEquals(99, balance("anna"), 0);
		assertEquals(0, balance("bob"), 0);
		assertFalse(anna.getInventory().contains(new ItemStack(Material.LOG, 64)));
		assertEquals(3, said().split("§cDu hast nicht genug Geld!", -1).length - 1);
	}

	@Test
	public void transfersOfZeroOrLessAndToOneselfAreRefused() throws IOException {
		setBalance("anna", 100);
		// Zero, a negative amount and three non-numbers each give the invalid amount line, five in
		// all; paying oneself gets its own refusal, and no exception may reach the server.
		anna.performCommand("money pay bob 0");
		anna.performCommand("pay bob -5");
		anna.performCommand("pay anna 5");
		anna.performCommand("pay bob abc");
		anna.performCommand("money pay bob x");
		anna.performCommand("money set bob y");
		assertEquals(100, balance("anna"), 0);
		assertEquals(0, balance("bob"), 0);
		assertEquals(5, said().split("§cUngültiger Betrag!", -1).length - 1);
		assertFalse(said().contains("internal error"));
		assertTrue(said().contains(SHOP + "§cDu kannst dir nicht selbst Geld geben!"));
	}

	@Test
	public void moneyCommandsWithoutPermissionOrTargetAreRefused() throws IOException {
		setBalance("anna", 100);
		// bob lacks add, remove and set, which gives three no-rights lines; carl never joined, so
		// he is not online; bob lacks money.see.others, so money anna only shows the usage of
		// /money, and no balance line appears.
		bob.performCommand("money add anna 5");
		bob.performCommand("money remove anna 5");
		bob.performCommand("money set anna 5");
		anna.performCommand("money carl");
		bob.performCommand("money anna");
		assertEquals(100, balance("anna"), 0);
		assertEquals(3, said().split("§cKeine Rechte!", -1).length - 1);
		assertTrue(said().contains(SHOP + "§cDer Spieler ist nicht online!"));
		assertTrue(said().contains("[bob] §8[§eShop§8] §r§7Geld ansehen: §e/money"));
		assertFalse(said().contains("Guthaben"));
	}

	@Test
	public void supportWithAnArgumentOnlyShowsItsUsage() {
		// An argument makes support show only its usage, and no supporter is told.
		anna.performCommand("support now");
		assertTrue(said().contains("[anna] §cVerwende: /Support"));
		assertFalse(said().contains("braucht Hilfe"));
	}

	@Test
	public void tadminWithoutPermissionShowsNothingButItsUsage() {
		// anna lacks the test permission, so she gets no confirmation, only a line starting with
		// /tadmin.
		anna.performCommand("tadmin");
		assertFalse(said().contains("Erfolgreich"));
		assertTrue(said().contains("[anna] /tadmin"));
	}
}
