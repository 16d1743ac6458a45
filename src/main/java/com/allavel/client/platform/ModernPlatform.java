/*
 * Connects the core to the game client. Abstract methods cover what differs between game versions,
 * such as screen wrapping, input names, food values, biome and dimension ids, chat and widget
 * lists. Concrete methods read the player, level and screens through Minecraft.getInstance() and
 * return plain types, or game objects as Object that come back later and are cast. registerMenuKey
 * must run before menuKeyPressed can report a press. Most player readers assume a player exists,
 * so they are called only once inWorld() is true.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.ContainerScreenAccessor;
import com.allavel.client.mixin.RecipeBookScreenAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/** The platform as the core sees it: game objects pass as Object; subclasses supply what differs by version. */
public abstract class ModernPlatform {

    /**
     * canAlwaysEat lets FoodOverlay show its marks even when the food bar is full.
     */
    public record FoodValues(int nutrition, float saturation, boolean canAlwaysEat) { }

    /**
     * Each platform owns one texture store and one music control, created with the object.
     */
    private final MapTextures mapTextures = new MapTexturesImpl();
    private final MusicControl music = new MusicImpl();
    /**
     * Null until registerMenuKey runs; menuKeyPressed then reports false.
     */
    private KeyMapping menuKey;

    public abstract Object wrap(UiRoot root);

    public abstract Object currentScreen();

    public abstract void setScreen(Object screen);

    public abstract boolean isKeyboardKeyDown(String keyName);

    public abstract String mouseButtonName(int button);

    public abstract boolean hudHidden();

    public abstract double[] cameraPose();

    public abstract void registerRenderHooks();

    protected abstract FoodValues foodValues(ItemStack stack);

    protected abstract float exhaustion(FoodData food);

    protected abstract String biomeId(Level level, BlockPos pos);

    protected abstract String dimensionId(Level level);

    protected abstract ChatComponent chatComponent();

    protected abstract Object chatContent(Object guiMessage);

    protected abstract KeyMapping createMenuKey();

    protected abstract List<AbstractWidget> screenWidgets(Screen screen);

    public void registerMenuKey() { menuKey = createMenuKey(); }

    /**
     * consumeClick uses up one queued press per call, so each press opens the menu once.
     */
    public boolean menuKeyPressed() { return menuKey != null && menuKey.consumeClick(); }

    public MapTextures mapTextures() { return mapTextures; }

    public MusicControl music() { return music; }

    private static Player player() { return Minecraft.getInstance().player; }

    /**
     * Both the level and the player must exist; biome, dimension, effects, equipment, mapColors
     * and foodStats read player() without a check and rely on this.
     */
    public boolean inWorld() { return Minecraft.getInstance().level != null && player() != null; }

    public int textWidth(String text) { return Minecraft.getInstance().font.width(text); }

    /** A food item's tooltip gets a grey nutrition and saturation line. */
    public void appendTooltips(ItemStack stack, List<Component> tooltip) {
        FoodValues food = foodValues(stack);
        if (food != null) {
            // Nutrition 4 and saturation 2.4 give "Nutrition 4, saturation 2.4"; items without
            // food values get no line.
            tooltip.add(Component.literal(String.format("Nutrition %d, saturation %.1f", food.nutrition(), food.saturation()))
                    .withStyle(ChatFormatting.GRAY));
        }
    }

    /** The slot with an item under the pointer; none while a recipe book covers a narrow inventory. */
    public Object slotAt(Object screen, double x, double y) {
        // With the recipe book shown on a narrow inventory no slot is reported, so a shift-drag
        // moves nothing there.
        if (screen instanceof InventoryScreen && ((RecipeBookScreenAccessor) screen).allavel$recipeBook().isVisible()
                && ((RecipeBookScreenAccessor) screen).allavel$widthTooNarrow()) return null;
        Slot slot = ((ContainerScreenAccessor) screen).allavel$findSlot(x, y);
        // Empty slots count as none, so tweakDrag never quick-moves an empty slot or adds it to
        // the dragged set.
        return slot != null && slot.hasItem() ? slot : null;
    }

    /**
     * Button 0 with QUICK_MOVE acts as a shift-click on that slot, passing the slot's index as its
     * id.
     */
    public void quickMove(Object screen, Object slot) {
        ((ContainerScreenAccessor) screen).allavel$slotClicked((Slot) slot, ((Slot) slot).index, 0, ClickType.QUICK_MOVE);
    }

    public String biome() { return biomeId(player().level(), player().blockPosition()); }

    public String dimension() { return dimensionId(player().level()); }

    public List<Canvas.EffectView> effects() {
        List<Canvas.EffectView> out = new ArrayList<>();
        for (MobEffectInstance e : player().getActiveEffects()) {
            // getDuration is the remaining ticks, which HudRenderer shows as minutes:seconds.
            out.add(new Canvas.EffectView(e, e.getEffect().value().getDisplayName().getString(), e.getDuration()));
        }
        return out;
    }

    /** Worn armour, then the main-hand item. */
    public List<Canvas.ItemView> equipment() {
        List<Canvas.ItemView> out = new ArrayList<>();
        // Empty stacks are skipped, so an unarmoured player with an empty hand gets an empty list
        // and the HUD draws no item row.
        player().getArmorSlots().forEach(stack -> {
            if (!stack.isEmpty()) out.add(new Canvas.ItemView(stack));
        });
        if (!player().getMainHandItem().isEmpty()) out.add(new Canvas.ItemView(player().getMainHandItem()));
        return out;
    }

    /** Top-block map colours around the player, row-major from the north-west; 0 for none. */
    public int[] mapColors(int size) {
        Level level = player().level();
        BlockPos centre = player().blockPosition();
        int[] out = new int[size * size];
        for (int dz = 0; dz < size; dz++) {
            for (int dx = 0; dx < size; dx++) {
                // With size 64 the area runs from centre-32 to centre+31, putting the player at
                // pixel 32,32, where HudRenderer draws its dot.
                int x = centre.getX() - size / 2 + dx;
                int z = centre.getZ() - size / 2 + dz;
                // The WORLD_SURFACE height is the first y above the highest block, so one is
                // subtracted to sample the block itself.
                BlockPos top = new BlockPos(x, level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z);
                int col = level.getBlockState(top).getMapColor(level, top).col;
                // Colour 0 stays fully transparent; any other gets full alpha, so 0x123456 becomes
                // 0xFF123456.
                out[dz * size + dx] = col == 0 ? 0 : 0xFF000000 | col;
            }
        }
        return out;
    }

    /**
     * Null outside a world, which FoodOverlay treats as no food held.
     */
    public FoodValues heldFood() { return inWorld() ? foodValues(player().getMainHandItem()) : null; }

    /** Food level, saturation and exhaustion. */
    public float[] foodStats() {
        FoodData food = player().getFoodData();
        // FoodOverlay reads these by position: 0 food level, 1 saturation, 2 exhaustion.
        return new float[] {food.getFoodLevel(), food.getSaturationLevel(), exhaustion(food)};
    }

    public boolean isBadgeScreen(Object screen) { return screen instanceof TitleScreen || screen instanceof PauseScreen; }

    /** Widgets as x, y, width, height. */
    public List<int[]> widgetRects(Object screen) {
        List<int[]> out = new ArrayList<>();
        // One array per widget, in the order screenWidgets returns them.
        for (AbstractWidget w : screenWidgets((Screen) screen)) out.add(new int[] {w.getX(), w.getY(), w.getWidth(), w.getHeight()});
        return out;
    }
}
