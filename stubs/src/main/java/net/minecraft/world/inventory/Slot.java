// Game stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public final int index;
    /**
     * Fixed at construction, while the game's Slot reads its item from a container.
     */
    private final ItemStack item;

    public Slot(int index, ItemStack item) {
        this.index = index;
        this.item = item;
    }

    public boolean hasItem() { return !item.isEmpty(); }
}
