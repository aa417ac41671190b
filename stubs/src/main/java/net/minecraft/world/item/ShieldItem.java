// Stand-in for Minecraft's ShieldItem; blocking itself comes from the BLOCKS_ATTACKS component.
package net.minecraft.world.item;

public class ShieldItem extends Item {
	public ShieldItem(Properties properties) {
		super(properties);
	}
}
