/*
 * Runs every shared test against the plugin of the 002_adminshop module and adds what only it
 * does: a right click buys and a left click sells one lot back, though in the valuables menu a
 * left click on slot 14 also buys. /eco and /coins show the balance, and /tadmin answers holders
 * of adminshop.test. EcoAPI is called directly and checked against the same money file that the
 * commands use.
 */
package me.dallanex.adminshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Version 2's own jobs: right click buys, left click sells, /eco, /coins, EcoAPI, fixed chat lines. */
public class Version2Test extends SharedJobsTest {

	@Test
	public void baumaterialienBuysHolzOnRightClickAndSellsItOnLeftClick() throws IOException {
		// Buying on slot 12 costs 100 (150 to 50), and selling the stack back pays 50 (50 to 100).
		setBalance("anna", 150);
		click("bm", 12, true);
		assertEquals(50, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.LOG, 64)));
		click("bm", 12, false);
		assertEquals(100, balance("anna"), 0);
		assertFalse(anna.getInventory().contains(new ItemStack(Material.LOG, 64)));
		assertTrue(said().contains(SHOP + "§7Du hast nun §e50§7 Euro für ein Stack §3Holz §7bekommen!"));
	}

	@Test
	public void itemsBuysGoldOnRightClickAndSellsItByItsIdOnLeftClick() throws IOException {
		setBalance("anna", 200);
		// 32 gold ingots cost 200 and sell for 100.
		click("items", 13, true);
		assertEquals(0, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.GOLD_INGOT, 32)));
		click("items", 13, false);
		assertEquals(100, balance("anna"), 0);
		assertFalse(anna.getInventory().contains(new ItemStack(Material.GOLD_INGOT, 32)));
	}

	@Test
	public void wertvollesBuysOnAnyClickAndSellsTheBeaconOnLeftClick() throws IOException {
		setBalance("anna", 55000);
		// A left click on slot 14 buys the dragon egg, 55000 - 50000 = 5000; the beacon then costs
		// 5000 and sells for 2500.
		click("wv", 14, false);
		assertEquals(5000, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.DRAGON_EGG)));
		click("wv", 12, true);
		assertEquals(0, balance("anna"), 0);
		click("wv", 12, false);
		assertEquals(2500, balance("anna"), 0);
		assertFalse(anna.getInventory().contains(new ItemStack(Material.BEACON)));
	}

	@Test
	public void sellingTakesOneLotFromWhatThePlayerHolds() throws IOException {
		setBalance("anna", 300);
		// With 128 logs held, one sale removes one stack of 64 and pays 50, so 300 + 50 = 350.
		anna.getInventory().addItem(new ItemStack(Material.LOG, 128));
		click("bm", 12, false);
		assertEquals(350, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.LOG, 64)));
		// Two lots of iron bought and one sold leave 32 ingots and a balance of 125.
		click("items", 14, true);
		click("items", 14, true);
		click("items", 14, false);
		assertEquals(125, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.IRON_INGOT, 32)));
	}

	@Test
	public void sellingWhatThePlayerDoesNotHoldPaysNothing() throws IOException {
		// None of these items is held, so each sale gives the not-often-enough line and the 10
		// stays.
		setBalance("anna", 10);
		click("bm", 12, false);
		click("items", 15, false);
		click("wv", 12, false);
		assertEquals(10, balance("anna"), 0);
		assertEquals(3, said().split("§cDu besitzt dieses Item nicht oft genug!", -1).length - 1);
	}

	@Test
	public void ecoAndCoinsShowTheBalance() throws IOException {
		setBalance("anna", 12.5);
		anna.performCommand("eco");
		anna.performCommand("coins");
		// Both commands must print the same balance line, counted the same way as in the shared
		// tests.
		assertEquals(2, said().split("§7Dein Guthaben: §e12.5 €", -1).length - 1);
	}

	@Test
	public void nameCommandsSendTheirLines() {
		anna.performCommand("user_alpha");
		anna.performCommand("user_beta");
		anna.performCommand("user_gamma");
		assertTrue(said().contains("[anna] §bUser_Alpha mag keine §4Kekse§b!!!"));
		assertTrue(said().contains("[anna] §buser_beta kann vllt §4Bauen§b."));
		assertTrue(said().contains("[anna] §bUser_Gamma §bist §4nett §bund §4dominant"));
	}

	@Test
	public void tadminWithPermissionConfirmsThePlugin() {
		// carl holds only adminshop.test, the permission this plugin's /tadmin checks.
		server.join("carl", "adminshop.test").performCommand("tadmin");
		assertTrue(said().contains("[carl] §aErfolgreich das §4AdminShop §aPlugin geladen!"));
	}

	@Test
	public void ecoApiWorksOnTheMoneyFile() {
		// Calls EcoAPI statically, with no command, and reads the result back through the money
		// file: 100 + 20 - 50 = 70.
		EcoAPI.setMoney("anna", 100);
		EcoAPI.addMoney("anna", 20);
		EcoAPI.removeMoney("anna", 50);
		assertEquals(70, balance("anna"), 0);
		assertEquals(70, EcoAPI.getMoney("anna"), 0);
		// A balance equal to the amount is enough; 70.5 is more than the 70 held.
		assertTrue(EcoAPI.hasEnoughMoney("anna", 70));
		assertFalse(EcoAPI.hasEnoughMoney("anna", 70.5f));
	}
}
