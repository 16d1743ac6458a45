/*
 * Runs the mod end to end inside the example host: each test gets a new ClientHost on an empty
 * temporary game directory, with the scene set up and one tick run, then drives it with key
 * presses, clicks, renders, payloads and events. Each test then checks the resulting draw strings,
 * texture pixels and settings. Mixin handlers are run through call, which copies the target's
 * same-named fields into an instance of the mixin, invokes the handler by name and copies the
 * fields back. The handler's arguments are passed in the order of the game method it hooks.
 */
package com.allavel.client.mixin;

import static com.allavel.client.AllavelClient.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allavel.client.*;
import com.allavel.client.platform.BridgeScreen;
import com.mojang.blaze3d.platform.*;
import com.mojang.blaze3d.vertex.PoseStack;
import host.ClientHost;
import java.io.File;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.sounds.Sound;
import net.minecraft.client.sounds.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.*;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.scores.Objective;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Starts the mod in the host with its scene; mixin handlers run as the woven game would call them. */
class ModTest {
    /**
     * JUnit gives each test a new empty directory, used as the game directory, so no config file
     * exists at the start.
     */
    @TempDir Path dir;
    ClientHost host;

    @BeforeEach
    void start() throws Exception {
        // The constructor posts key mapping, GUI layer and payload registration to the mod's bus
        // before any scene exists.
        host = new ClientHost(dir);
        // scene puts a player, level, connection and camera in place, and one client tick runs
        // before any test step.
        host.scene();
        host.tick();
    }

    /** Runs a mixin's handler on an instance that shares the target's shadowed fields, as weaving does. */
    static Object call(Object mixin, String handler, Object target, Object... args) throws Exception {
        // Callers pass an anonymous subclass instance, so the handler's fields and methods are
        // read from its superclass, the mixin itself.
        Class<?> type = mixin.getClass().getSuperclass();
        Map<Field, Field> shadows = new HashMap<>();
        // Each field the mixin declares is treated as a shadow and must exist under the same name
        // on the target's own class, or getDeclaredField throws. A null target therefore works
        // only for a mixin that declares no fields.
        for (Field f : type.getDeclaredFields()) {
            f.setAccessible(true);
            Field t = target.getClass().getDeclaredField(f.getName());
            t.setAccessible(true);
            // Copying in before the call lets the handler see the target's current state.
            f.set(mixin, t.get(target));
            shadows.put(f, t);
        }
        // Only the name is matched. With overloads, whichever method getDeclaredMethods lists
        // first runs, and a name with no match throws NoSuchElementException.
        Method m = Arrays.stream(type.getDeclaredMethods()).filter(x -> x.getName().equals(handler)).findFirst().orElseThrow();
        m.setAccessible(true);
        // The arguments must match the handler's parameters in count and type. An exception in the
        // handler comes out wrapped in InvocationTargetException and skips the copy back.
        Object result = m.invoke(mixin, args);
        // Copying back makes the handler's field writes visible on the target, as if it had run
        // inside it.
        for (Field f : shadows.keySet()) shadows.get(f).set(target, f.get(mixin));
        return result;
    }

    @Test
    void menuKeyOpensMenuWhoseClickCyclesAnOptionThatIsSavedWhoseMusicRowPlaysEachTrackAndEveryMixinIsListed() throws Exception {
        // The mod's first key mapping is bound to 344, which InputConstants names right shift.
        assertEquals(344, host.keys.mappings.get(0).getKey().getValue());
        // With no screen open, the press only counts a click on the mapping, so the tick after it
        // is needed before the menu is there to click.
        host.press(344, 0);
        host.tick();
        // y 34 falls in menu row floor((34 - 30) / 12) = 0, so the first option is cycled, and its
        // text is drawn at 30 + 0 * 12 + 2 = 32.
        host.click(30, 34, 0);
        assertTrue(host.render(0, 0).contains("text 20,32 \"Info HUD: off\" #FFFFFFFF"));
        WeighedSoundEvents game = new WeighedSoundEvents();
        // Two tracks are registered under music.game, the situation the host's game reports.
        // tryParse gives them the minecraft namespace that is checked below.
        for (String t : new String[] {"a", "b"}) game.allavel$list().add(new Sound(ResourceLocation.tryParse(t)));
        host.mc.soundManager.registry.put(ResourceLocation.tryParse("music.game"), game);
        // Every sound the manager resolves is also run through the pick handler with the sound as
        // target, so the test fails if picking any of these tracks throws.
        SoundManager.resolved = sound -> assertDoesNotThrow(() -> call(new SoundPickMixin() { }, "allavel$pick", sound, null, null));
        for (String t : new String[] {"minecraft:a", "minecraft:b", "none"}) {
            // y 154 is row floor(124 / 12) = 10, the music row after the ten options, drawn at 30
            // + 10 * 12 + 2 = 152. Since no track has played, the first left click picks index (-1
            // + 1) % 2 = 0 (a), the second picks b, and the right click stops the music.
            host.click(30, 154, t.equals("none") ? 1 : 0);
            assertTrue(host.render(0, 0).contains("text 20,152 \"Music: " + t + "\" #FFFFFFFF"), t);
        }
        // Escape returns to the menu's parent, here no screen, and closing the menu saves the
        // settings.
        host.press(256, 0);
        assertNull(host.mc.screen);
        // Removing the file saved on close means the new host below can load only what the
        // shutdown event writes, so the hud assertion proves that save.
        Files.delete(dir.resolve("config/enzonicclient.properties"));
        NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
        new ClientHost(dir);
        assertEquals("off", settings().get("hud"));
        String config = new String(getClass().getResourceAsStream("/enzonicclient.mixins.json").readAllBytes());
        // Every source file in the mixin folder, read relative to the working directory, must
        // appear quoted and without .java in the mixin config. list() returns null and the loop
        // fails if the test runs from another directory.
        for (String f : new File("src/main/java/com/allavel/client/mixin").list()) assertTrue(config.contains('"' + f.replace(".java", "\"")), f);
    }

    /**
     * Presses on slot 0, drags over slots 1, 2, 3 and back to 1, then releases, all through the
     * mod's hooks.
     */
    private static void drag(InventoryScreen screen, List<Slot> slots) {
        screen.hoveredSlot = slots.get(0);
        Hooks.tweakPress(screen, 0, 0, 0);
        for (int i : new int[] {1, 2, 3, 1}) {
            screen.hoveredSlot = slots.get(i);
            Hooks.tweakDrag(screen, 0, 0, 0);
        }
        Hooks.tweakRelease(0);
    }

    @Test
    void shiftDragQuickMovesEachOtherFilledSlotOnceUnlessRecipeBookCoversIt() {
        InventoryScreen screen = new InventoryScreen(null);
        List<Slot> slots = new ArrayList<>();
        // Slot 2 is empty, so only slots 1 and 3 are filled slots other than the one the press
        // starts on.
        for (int i = 0; i < 4; i++) slots.add(new Slot(i, i == 2 ? ItemStack.EMPTY : new ItemStack(ClientHost.BREAD)));
        drag(screen, slots);
        // 340 is left shift in the key table, and the first drag ran without it.
        InputConstants.PRESSED.add(340);
        // A name the key table lacks reads as not pressed, even with a key held.
        assertFalse(platform().isKeyboardKeyDown("key.keyboard.x"));
        drag(screen, slots);
        // The unshifted drag moved nothing. The start slot 0, the empty slot 2 and the return to
        // slot 1 add nothing either, which leaves [1, 3].
        assertEquals(List.of(1, 3), screen.quickMoved);
        // With the recipe book open on a screen too narrow for it, the same drag adds no moves.
        screen.allavel$recipeBook().visible = true;
        screen.widthTooNarrow = true;
        drag(screen, slots);
        assertEquals(List.of(1, 3), screen.quickMoved);
    }

    @Test
    void fogHeldItemAndSidebarFollowTheirSettings() throws Exception {
        // Options are cycled from the values a fresh host loads. One cycle of lavaFog makes the
        // start distance 2 come back as 4.
        settings().cycle("lavaFog");
        var camera = host.mc.gameRenderer.getMainCamera();
        camera.fluid = FogType.LAVA;
        assertEquals(4f, call(new FluidFogMixin() { }, "allavel$start", null, 2f, camera));
        camera.fluid = FogType.WATER;
        // Under water with blindness, the cycled waterFog leaves the end distance 10 as it was.
        host.mc.player.effects.add(new MobEffectInstance(MobEffects.BLINDNESS, 100));
        settings().cycle("waterFog");
        assertEquals(10f, call(new FluidFogMixin() { }, "allavel$end", null, 10f, camera));
        // After one cycle of heldItemScale, the first-person pose is scaled to 1.25 on x and the
        // third-person pose stays at 1.
        settings().cycle("heldItemScale");
        PoseStack first = new PoseStack(), third = new PoseStack();
        call(new HeldItemMixin() { }, "allavel$scale", null, null, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, first);
        call(new HeldItemMixin() { }, "allavel$scale", null, null, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, third);
        assertEquals(1.25f, first.last().pose().m00());
        assertEquals(1f, third.last().pose().m00());
        // Both CallbackInfos are cancellable, and the sidebar handler cancels one only after
        // hideSidebar has been cycled.
        CallbackInfo shown = new CallbackInfo("sidebar", true), hidden = new CallbackInfo("sidebar", true);
        call(new SidebarMixin() { }, "allavel$sidebar", null, shown, new Objective());
        settings().cycle("hideSidebar");
        call(new SidebarMixin() { }, "allavel$sidebar", null, hidden, new Objective());
        assertFalse(shown.isCancelled());
        assertTrue(hidden.isCancelled());
    }

    @Test
    void tabListWidensForPingAndDrawsItInItsColour() throws Exception {
        TabPingMixin tab = new TabPingMixin() { };
        PlayerTabOverlay overlay = new PlayerTabOverlay(host.mc);
        host.mc.connection.players.add(new PlayerInfo(1234));
        // With one player in the connection the reserved ping width 13 doubles to 26, and with no
        // connection it stays 13.
        assertEquals(26, call(tab, "allavel$reservePing", overlay, 13));
        host.mc.connection = null;
        assertEquals(13, call(tab, "allavel$reservePing", overlay, 13));
        GuiGraphics g = new GuiGraphics(320, 240);
        CallbackInfo ci = new CallbackInfo("renderPingIcon", true);
        // Given width 80, x 10 and y 20, the handler cancels the game's ping icon and draws the
        // latency 420 as text, which is the only draw.
        call(tab, "allavel$ping", overlay, g, 80, 10, 20, new PlayerInfo(420), ci);
        assertTrue(ci.isCancelled());
        assertEquals(List.of("text 71,20 \"420\" #FFFFAA00"), g.draws);
    }

    @Test
    void hitColourFollowsMenuAndFairPlayUntilTheWorldIsLeft() {
        // The mod's accessor exposes the overlay texture's image, and the assertions read its
        // pixels after each rewrite.
        NativeImage pixels = ((OverlayTextureAccessor) host.mc.gameRenderer.overlayTexture()).allavel$texture().getPixels();
        openMenu();
        // y 130 is row floor(100 / 12) = 8, the hit colour, and cycling it rewrites the texture at
        // once.
        host.click(30, 30 + 8 * 12 + 4, 0);
        assertEquals(0xB2FF0000, pixels.getPixelRGBA(15, 7));
        settings().cycle("waterFog");
        // The payload names waterFog and hitColor. While it holds, waterFog reads 1 and the tint
        // becomes 0xB20000FF, though the player cycled both.
        host.payload("enzonicclient:fairplay", "waterFog,hitColor".getBytes());
        assertEquals(0xB20000FF, pixels.getPixelRGBA(15, 7));
        assertEquals("1", settings().get("waterFog"));
        // Leaving the world and ticking lifts the payload: the cycled 2 and the chosen tint come
        // back, and pixel 0,0 shows the whole image was written again.
        host.mc.level = null;
        host.tick();
        assertEquals(0xB2FF0000, pixels.getPixelRGBA(0, 0));
        assertEquals("2", settings().get("waterFog"));
    }

    @Test
    void hudDrawsPanelAndMinimapInWorldAndNothingWithF1() {
        // With no screen open, render draws only the HUD layers. The panel follows the scene: the
        // speed effect's 1850 ticks are 92 whole seconds, shown as 1:32. The 64-wide minimap sits
        // at 320 - 64 - 4 = 252.
        List<String> draws = host.render(0, 0);
        for (String s : List.of("\"XYZ: 3.5 / 64.0 / -6.5\"", "\"Facing: south\"", "\"Biome: minecraft:plains\"", "\"Dimension: minecraft:overworld\"",
                "sprite 4,44 minecraft:speed 18x18", "\"Speed 1:32\"", "item 4,64 minecraft:iron_helmet", "blit 252,4 enzonicclient:worldmap/tile_0 64x64")) {
            assertTrue(draws.stream().anyMatch(d -> d.contains(s)), s);
        }
        // hideGui, the F1 state, suppresses every draw.
        host.mc.options.hideGui = true;
        assertEquals(List.of(), host.render(0, 0));
    }

    @Test
    void minimapUploadsLevelColoursEveryTwentyTicksAndIsReleasedOutOfWorldOrWhenOff() {
        // After a render with no level and one with the level back, the later lookup takes the
        // first texture the manager holds as the minimap.
        var level = host.mc.level;
        host.mc.level = null;
        host.render(0, 0);
        host.mc.level = level;
        host.render(0, 0);
        DynamicTexture map = (DynamicTexture) host.mc.textureManager.textures.values().iterator().next();
        // Pixels are ABGR with full alpha: the pond's 0x4040FF is stored as 0xFFFF4040 at the
        // centre, and the grass's 0x7FB238 as 0xFF38B27F in the corner.
        assertEquals(0xFFFF4040, map.getPixels().getPixelRGBA(32, 32));
        assertEquals(0xFF38B27F, map.getPixels().getPixelRGBA(0, 0));
        for (int i = 1; i <= 20; i++) {
            host.tick();
            host.render(0, 0);
            // The first render uploaded once, and the next upload comes only on the twentieth
            // tick.
            assertEquals(i < 20 ? 1 : 2, map.uploads);
        }
        // Turning the minimap off and rendering removes its texture from the manager.
        settings().cycle("minimap");
        host.render(0, 0);
        assertTrue(host.mc.textureManager.textures.isEmpty());
    }

    @Test
    void foodOverlayFollowsShakesAndPreviewsBreadAndRegeneration() throws Exception {
        FoodHudMixin food = new FoodHudMixin() { };
        GuiGraphics g = new GuiGraphics(320, 240);
        // The arguments follow the game's food row call: graphics, player, y 200 and right edge
        // 180.
        call(food, "allavel$beforeFood", null, g, host.mc.player, 200, 180, null);
        // foodShake returns each icon's offset unchanged, here 0, 1 and 2 repeating.
        for (int j = 0; j < 10; j++) assertEquals(j % 3, call(food, "allavel$foodShake", null, j % 3));
        call(food, "allavel$afterFood", null, g, host.mc.player, 200, 180, null);
        // Food 14 plus the bread's nutrition 5 is previewed as three fills 8 pixels apart. Their y
        // values 201, 202 and 200 are the row at 200 plus the shakes 1, 2 and 0 given to those
        // icons.
        assertEquals(List.of("fill 116,201 to 123,208 #90FFCC66", "fill 108,202 to 115,209 #90FFCC66", "fill 100,200 to 107,207 #90FFCC66"),
                g.draws.stream().filter(d -> d.endsWith("FFCC66")).toList());
        for (int level : new int[] {14, 10}) {
            host.mc.player.getFoodData().foodLevel = level;
            GuiGraphics hearts = new GuiGraphics(320, 240);
            // The hearts preview appears only when the bread would lift food to the game's
            // regeneration threshold of 18: 14 + 5 = 19 gives five draws, and 10 + 5 = 15 gives
            // none.
            call(food, "allavel$afterHearts", null, hearts, host.mc.player, 100, 200, 10, -1, 20f, 10, 10, 0, false, null);
            assertEquals(level == 14 ? 5 : 0, hearts.draws.size());
        }
    }

    @Test
    void tooltipShowsFoodValuesForBreadOnly() {
        List<Component> bread = new ArrayList<>(), stick = new ArrayList<>();
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(ClientHost.BREAD), bread));
        NeoForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new Item("minecraft:stick", null)), stick));
        // The bread's FoodProperties(5, 6.0f) become its first tooltip line, and an item with no
        // food properties gets no line.
        assertEquals("Nutrition 5, saturation 6.0", bread.get(0).getString());
        assertEquals(List.of(), stick);
    }

    @Test
    void badgeOpensMenuOnClickAndMovesBelowWidgets() {
        TitleScreen title = new TitleScreen();
        host.mc.setScreen(title);
        List<String> draws = host.render(300, 10);
        // On a 320-wide screen the badge is drawn at x 320 - 24 = 296, y 4, and hovering at 300,10
        // adds its name.
        assertTrue(draws.contains("blit 296,4 enzonicclient:textures/gui/icons/badge.png 20x20"));
        assertTrue(draws.stream().anyMatch(d -> d.contains("\"Allavel Client\"")));
        // A click away from the badge passes through, so the host reports it as not cancelled.
        assertTrue(host.click(100, 100, 0));
        // A click on the badge opens the menu and is cancelled, and the menu shows inside a
        // BridgeScreen.
        assertFalse(host.click(300, 10, 0));
        assertInstanceOf(BridgeScreen.class, host.mc.screen);
        host.mc.setScreen(title);
        title.addRenderableWidget(new AbstractWidget(280, 0, 40, 20));
        // A widget spanning x 280 to 320 and y 0 to 20 overlaps the badge's x 296 to 316 and y 4
        // to 24, so the badge moves down to 0 + 20 + 2 = 22.
        assertTrue(host.render(0, 0).contains("blit 296,22 enzonicclient:textures/gui/icons/badge.png 20x20"));
    }
}
