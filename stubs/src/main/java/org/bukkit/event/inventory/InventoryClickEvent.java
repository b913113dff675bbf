// Stand-in for the Bukkit API: a player clicks a slot of the menu they have open.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private final boolean rightClick;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, ItemStack currentItem, boolean rightClick) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.currentItem = currentItem;
		this.rightClick = rightClick;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	/** The menu that was open when the click happened. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The item in the clicked slot, or null for an empty slot. */
	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isRightClick() {
		return rightClick;
	}

	/**
	 * Every click here is left or right; in Bukkit, middle and key clicks are neither.
	 */
	public boolean isLeftClick() {
		return !rightClick;
	}

	/** The stand-in moves no item on a click; it only keeps whether the plugin held the click back. */
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
