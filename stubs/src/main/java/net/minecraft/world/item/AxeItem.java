// Stand-in for Minecraft's AxeItem.
package net.minecraft.world.item;

/**
 * No useOn here, so axes strip nothing, unlike Minecraft.
 */
public class AxeItem extends Item {
	public AxeItem(ToolMaterial material, float attackDamage, float attackSpeed, Properties properties) {
		super(properties.axe(material, attackDamage, attackSpeed));
	}
}
