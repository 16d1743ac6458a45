// Game stand-in.
package net.minecraft.world.inventory;

public enum ClickType { QUICK_MOVE }
