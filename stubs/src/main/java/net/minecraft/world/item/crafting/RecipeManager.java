// Stand-in for Minecraft's RecipeManager: the shapeless crafting recipes of the loaded data files.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.world.item.*;

public class RecipeManager {
	private record Shapeless(List<Item> ingredients, ItemStack result) {
	}

	private static final List<Shapeless> RECIPES = new ArrayList<>();

	/**
	 * A static list filled by this call, unlike the game's manager, which loads recipes from data
	 * packs.
	 */
	public static void addShapeless(List<Item> ingredients, ItemStack result) {
		RECIPES.add(new Shapeless(ingredients, result));
	}

	public static ItemStack craft(List<ItemStack> grid) {
		List<Item> present = new ArrayList<>(grid.stream().filter(s -> !s.isEmpty()).map(ItemStack::getItem).toList());
		for (Shapeless recipe : RECIPES) {
			List<Item> left = new ArrayList<>(present);
			if (recipe.ingredients().size() == left.size() && recipe.ingredients().stream().allMatch(left::remove))
				return recipe.result().copy();
		}
		return ItemStack.EMPTY;
	}
}
