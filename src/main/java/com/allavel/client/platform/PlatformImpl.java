/*
 * Implements the ModernPlatform hooks shared by the modern versions, each read directly from the
 * Minecraft singleton: screens, keyboard and mouse names, HUD visibility, food values, biome and
 * dimension ids, the camera pose and chat access.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Camera;
import net.minecraft.client.GuiMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Platform half shared by the modern versions. */
public abstract class PlatformImpl extends ModernPlatform {

    @Override public Screen wrap(UiRoot root) { return new BridgeScreen(root); }

    @Override public Screen currentScreen() { return Minecraft.getInstance().screen; }

    @Override public void setScreen(Object screen) {
        Minecraft.getInstance().setScreen((Screen) screen);
    }

    @Override public boolean isKeyboardKeyDown(String keyName) {
        InputConstants.Key key;
        // An unrecognized key name means "not down" rather than an error.
        try { key = InputConstants.getKey(keyName); } catch (IllegalArgumentException e) { return false; }
        // Only keyboard keys with a non-negative code are polled; mouse buttons and scancode keys
        // report false.
        if (key.getType() != InputConstants.Type.KEYSYM || key.getValue() < 0) return false;
        // The state is read live from the window handle, not from the game's key mappings.
        return InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), key.getValue());
    }

    @Override public String mouseButtonName(int button) {
        return InputConstants.Type.MOUSE.getOrCreate(button).getName();
    }

    @Override public boolean hudHidden() {
        return Minecraft.getInstance().options.hideGui;
    }

    @Override protected FoodValues foodValues(ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        // Items without a food component yield null.
        return food == null ? null
                : new FoodValues(food.nutrition(), food.saturation(), food.canAlwaysEat());
    }

    @Override protected float exhaustion(FoodData food) { return food.getExhaustionLevel(); }

    @Override protected String biomeId(Level level, BlockPos pos) {
        // A biome with no registry key yields null instead of an id.
        return level.getBiome(pos)
                .unwrapKey()
                .map(key -> key.location().toString())
                .orElse(null);
    }

    @Override public double[] cameraPose() {
        Camera cam = Minecraft.getInstance().gameRenderer.getMainCamera();
        Vec3 pos = cam.getPosition();
        // Order is x, y, z, then yaw and pitch in degrees.
        return new double[] { pos.x, pos.y, pos.z, cam.getYRot(), cam.getXRot() };
    }

    @Override protected String dimensionId(Level level) {
        return level.dimension().location().toString();
    }

    @Override protected ChatComponent chatComponent() { return Minecraft.getInstance().gui.getChat(); }

    @Override protected Object chatContent(Object guiMessage) {
        return ((GuiMessage) guiMessage).content();
    }
}
