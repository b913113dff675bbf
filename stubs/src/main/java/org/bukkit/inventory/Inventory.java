// Stand-in for the Bukkit API: a menu or a player's inventory, a row of slots holding item stacks.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	/**
	 * Every material stacks to 64 here. Bukkit caps each stack at the material's own maximum, such
	 * as 16 or 1.
	 */
	private static final int MAX_STACK = 64;

	private final ItemStack[] slots;
	private final String name;

	public Inventory(int size, String name) {
		this.slots = new ItemStack[size];
		this.name = name;
	}

	/** The title. */
	public String getName() {
		return name;
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item == null ? null : item.clone();
	}

	/**
	 * Adds the items: first onto stacks of the same kind up to 64, then into empty slots. Returns
	 * what did not fit, by the index of the item given.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2 && amount > 0; pass++) {
				for (int slot = 0; slot < slots.length && amount > 0; slot++) {
					ItemStack here = slots[slot];
					if (pass == 0 ? here != null && here.isSimilar(items[i]) : here == null) {
						if (here == null) {
							here = slots[slot] = items[i].clone();
							here.setAmount(0);
						}
						int moved = Math.min(amount, MAX_STACK - here.getAmount());
						here.setAmount(here.getAmount() + moved);
						amount -= moved;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	/** Whether a slot holds a stack equal to this one, its amount included. */
	public boolean contains(ItemStack item) {
		// A null item throws here, where Bukkit returns false.
		for (ItemStack here : slots) {
			if (item.equals(here)) {
				return true;
			}
		}
		return false;
	}

	/** Whether the stacks similar to this one hold at least the amount between them. */
	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack here : slots) {
			if (item.isSimilar(here)) {
				amount -= here.getAmount();
			}
		}
		return amount <= 0;
	}

	/** Takes the amount of each item from the stacks similar to it, first slot first. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int amount = item.getAmount();
			for (int slot = 0; slot < slots.length && amount > 0; slot++) {
				if (item.isSimilar(slots[slot])) {
					int taken = Math.min(amount, slots[slot].getAmount());
					slots[slot].setAmount(slots[slot].getAmount() - taken);
					if (slots[slot].getAmount() == 0) {
						slots[slot] = null;
					}
					amount -= taken;
				}
			}
		}
	}
}
