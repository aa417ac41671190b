// Stand-in for Minecraft's InteractionResult, with the stack a success leaves in hand.
package net.minecraft.world;

import net.minecraft.world.item.*;

public class InteractionResult {
	public static final InteractionResult SUCCESS = new InteractionResult("SUCCESS", true, null);
	public static final InteractionResult CONSUME = new InteractionResult("CONSUME", true, null);
	public static final InteractionResult PASS = new InteractionResult("PASS", false, null);
	public static final InteractionResult FAIL = new InteractionResult("FAIL", false, null);
	public static final InteractionResult TRY_WITH_EMPTY_HAND = new InteractionResult("TRY_WITH_EMPTY_HAND", false, null);

	private final String name;
	private final boolean consumes;
	private final ItemStack heldItem;

	private InteractionResult(String name, boolean consumes, ItemStack heldItem) {
		this.name = name;
		this.consumes = consumes;
		this.heldItem = heldItem;
	}

	/**
	 * Any result can carry a stack here; in the game only a success has heldItemTransformedTo.
	 */
	public InteractionResult heldItemTransformedTo(ItemStack stack) { return new InteractionResult(name, consumes, stack); }
	public ItemStack heldItemTransformedTo() { return heldItem; }
	public boolean consumesAction() { return consumes; }
	@Override public String toString() { return name; }
}
