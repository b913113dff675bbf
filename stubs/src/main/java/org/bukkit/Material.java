// Stand-in for the Bukkit API: the materials the plugin uses, with their numeric ids of Minecraft 1.8.
package org.bukkit;

public enum Material {
	STONE(1), BEDROCK(7), LOG(17), GLASS(20), WOOL(35), BRICK(45), MOB_SPAWNER(52), ENDER_PORTAL_FRAME(120),
	DRAGON_EGG(122), BEACON(138), QUARTZ_BLOCK(155), STAINED_GLASS_PANE(160), LOG_2(162), BARRIER(166),
	COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), DIAMOND_SWORD(276), GOLDEN_APPLE(322),
	REDSTONE(331), COOKED_BEEF(364), MONSTER_EGG(383), EMERALD(388);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material with this numeric id, or null where none has it. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		// Unlisted ids give null here, unlike Bukkit.
		return null;
	}
}
