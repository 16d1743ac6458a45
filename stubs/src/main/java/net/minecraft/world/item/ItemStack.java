// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public ItemStack(Item item) { this.item = item; }
    public boolean isEmpty() { return item == null; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        // Only the food component is answered here; other types give null, unlike Minecraft.
        return type == DataComponents.FOOD && item != null ? (T) item.food() : null;
    }

    @Override public String toString() { return isEmpty() ? "minecraft:air" : item.id(); }
}
