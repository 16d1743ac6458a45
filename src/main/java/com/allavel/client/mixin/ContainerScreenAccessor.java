package com.allavel.client.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** The container screen's slot lookup and slot click, for the shift-drag quick move. */
@Mixin(AbstractContainerScreen.class)
public interface ContainerScreenAccessor {
    @Invoker("findSlot")
    Slot allavel$findSlot(double x, double y);

    @Invoker("slotClicked")
    void allavel$slotClicked(Slot slot, int slotId, int mouseButton, ClickType type);
}
