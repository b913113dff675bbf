/*
 * Runs every shared test against the plugin of the 001_adminshop module, whose class loader
 * SharedJobsTest.start uses, and adds checks only this plugin has: a left click in a menu buys,
 * the named commands send fixed lines, and /tadmin answers holders of shopdev.test.
 */
package me.dallanex.adminshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

/** Version 1's own jobs: any click buys, fixed chat lines, its test permission. */
public class Version1Test extends SharedJobsTest {

	@Test
	public void clickInBaumaterialienBuysHolz() throws IOException {
		// A left click on slot 12 buys a stack of 64 logs for 100, so 150 - 100 = 50.
		setBalance("anna", 150);
		click("bm", 12, false);
		assertEquals(50, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.LOG, 64)));
		assertTrue(said().contains(SHOP + "§7Du hast nun einen Stack §3Holz §7für §e100§7 Euro gekauft!"));
	}

	@Test
	public void clickInItemsBuysEisen() throws IOException {
		setBalance("anna", 150);
		// Slot 14 sells 32 iron ingots for 150, which leaves 0.
		click("items", 14, false);
		assertEquals(0, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.IRON_INGOT, 32)));
	}

	@Test
	public void clickInWertvollesBuysBeacon() throws IOException {
		setBalance("anna", 6000);
		// A right click buys too: the beacon on slot 12 costs 5000, so 6000 leaves 1000.
		click("wv", 12, true);
		assertEquals(1000, balance("anna"), 0);
		assertTrue(anna.getInventory().contains(new ItemStack(Material.BEACON)));
	}

	@Test
	public void nameCommandsSendTheirLines() {
		anna.performCommand("gamer_max");
		anna.performCommand("bauer42");
		anna.performCommand("lena");
		assertTrue(said().contains("[anna] §bGamer_Max mag keine §4Kekse§b!!!"));
		assertTrue(said().contains("[anna] §bbauer42 kann vllt §4Bauen§b."));
		assertTrue(said().contains("[anna] §bLena §bist §4nett §bund §4dominant"));
	}

	@Test
	public void tadminWithPermissionConfirmsThePlugin() {
		// carl joins holding only the permission this plugin's /tadmin checks.
		server.join("carl", "shopdev.test").performCommand("tadmin");
		assertTrue(said().contains("[carl] §aErfolgreich das §4AdminShop §aPlugin geladen!"));
	}
}
