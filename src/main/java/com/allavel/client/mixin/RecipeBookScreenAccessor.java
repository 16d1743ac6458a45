/*
 * Exposes the inventory screen's private recipe book component and its widthTooNarrow flag through
 * generated accessor methods. Other code reads them by casting an InventoryScreen to this
 * interface.
 */
package com.allavel.client.mixin;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(InventoryScreen.class)
public interface RecipeBookScreenAccessor {
    @Accessor("recipeBookComponent")
    RecipeBookComponent allavel$recipeBook();

    @Accessor("widthTooNarrow")
    boolean allavel$widthTooNarrow();
}
