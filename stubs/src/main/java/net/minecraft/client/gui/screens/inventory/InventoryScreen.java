// Game stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.allavel.client.mixin.RecipeBookScreenAccessor;
import net.minecraft.client.gui.screens.recipebook.RecipeBookComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class InventoryScreen extends AbstractContainerScreen implements RecipeBookScreenAccessor {
    private final RecipeBookComponent recipeBookComponent = new RecipeBookComponent();
    public boolean widthTooNarrow;
    /**
     * The player is ignored here, unlike Minecraft.
     */
    public InventoryScreen(Player player) { super(Component.translatable("container.crafting")); }
    @Override public RecipeBookComponent allavel$recipeBook() { return recipeBookComponent; }
    @Override public boolean allavel$widthTooNarrow() { return widthTooNarrow; }
}
