// Game stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import com.allavel.client.mixin.ContainerScreenAccessor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen extends Screen implements ContainerScreenAccessor {
    public Slot hoveredSlot;
    public final List<Integer> quickMoved = new ArrayList<>();

    protected AbstractContainerScreen(Component title) { super(title); }

    @Override public Slot allavel$findSlot(double x, double y) { return hoveredSlot; }

    /**
     * Only records the slot ids of quick moves here; Minecraft sends the click to the game mode.
     */
    @Override public void allavel$slotClicked(Slot slot, int slotId, int mouseButton, ClickType type) {
        if (type == ClickType.QUICK_MOVE) quickMoved.add(slotId);
    }
}
