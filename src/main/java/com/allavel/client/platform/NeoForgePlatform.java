/*
 * Wires the client into NeoForge's two event buses: game-bus listeners for ticks, shutdown,
 * tooltips and screen events, and mod-bus listeners for the HUD layer, the menu key and the
 * FairPlay payload channels. The entry point calls registerLifecycle and registerRenderHooks only
 * after the client is initialized. The screen listeners share badgeScreen and chatScreen: each
 * Opening event records whether the new screen is the chat or a badge screen, and the render,
 * click and key listeners act only when the event's screen is that same instance.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.ui.AllavelBadge;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * NeoForge event wiring: lifecycle, HUD layer, tooltips, chat and badge screen
 * hooks, the menu key and the FairPlay payload channels.
 */
public final class NeoForgePlatform extends PlatformImpl {

    private final IEventBus modBus;
    /**
     * Last opened screen of each kind, or null; compared by reference in the other listeners.
     */
    private Screen badgeScreen, chatScreen;

    public NeoForgePlatform(IEventBus modBus) { this.modBus = modBus; }

    public void registerLifecycle() {
        // Pre and Post events bracket each client tick with startTick and endTick.
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Pre e) -> AllavelClient.startTick());
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> AllavelClient.endTick());
        NeoForge.EVENT_BUS.addListener((GameShuttingDownEvent e) -> AllavelClient.stopping());
    }

    @Override public void registerRenderHooks() {
        // The HUD layer is registered above all others, so it is drawn after vanilla's layers.
        modBus.addListener((RegisterGuiLayersEvent e) -> e.registerAboveAll(
                ResourceLocation.tryParse("enzonicclient:hud"),
                (gg, tick) -> HudRenderer.renderAtEnd(new CanvasImpl(gg))));
        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent e) -> appendTooltips(e.getItemStack(), e.getToolTip()));
        NeoForge.EVENT_BUS.addListener((ScreenEvent.Opening e) -> {
            Screen s = e.getScreen();
            // Both fields are reset on every opening, so opening any other screen clears them.
            chatScreen = s instanceof ChatScreen ? s : null;
            if (chatScreen != null) Hooks.chatScreenOpened();
            badgeScreen = AllavelBadge.appliesTo(s) ? s : null;
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.Render.Post e) -> {
            Screen s = e.getScreen();
            // The two checks are independent, so a screen that is both gets both overlays.
            if (s == chatScreen) {
                Hooks.chatScreenRender(new CanvasImpl(e.getGuiGraphics()),
                        e.getMouseX(), e.getMouseY());
            }
            if (s == badgeScreen) {
                AllavelBadge.render(s, new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
            }
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.MouseButtonPressed.Pre e) -> {
            Screen s = e.getScreen();
            // The chat hook gets the click first and the badge only if chat did not consume it;
            // cancelling keeps the screen from handling the click too.
            if (s == chatScreen
                    && Hooks.chatScreenClick(e.getMouseX(), e.getMouseY(), e.getButton())) {
                e.setCanceled(true);
            } else if (s == badgeScreen
                    && AllavelBadge.click(s, e.getMouseX(), e.getMouseY(), e.getButton())) {
                e.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.KeyPressed.Pre e) -> {
            if (e.getScreen() != chatScreen) return;
            // The key name is built from both key code and scan code before it reaches the chat
            // hook.
            String key = InputConstants.getKey(e.getKeyCode(), e.getScanCode()).getName();
            // Bit 0x2 of the modifiers is GLFW's Control flag, passed as the second argument; a
            // handled key is cancelled so the chat screen does not also process it.
            if (Hooks.chatScreenKey(key, (e.getModifiers() & 0x2) != 0)) e.setCanceled(true);
        });
        // FairPlay payload channels are registered on the mod bus.
        modBus.addListener(this::registerFairPlay);
    }

    @Override protected KeyMapping createMenuKey() {
        // Defaults to right shift in the mod's own key category.
        KeyMapping key = new KeyMapping("key.enzonicclient.menu",
                InputConstants.Type.KEYSYM, InputConstants.KEY_RSHIFT, "key.categories.enzonicclient");
        // The mapping is registered later through the event, but returned now so the caller can
        // hold and poll it.
        modBus.addListener((RegisterKeyMappingsEvent e) -> e.register(key));
        return key;
    }

    @Override protected List<AbstractWidget> screenWidgets(Screen screen) {
        List<AbstractWidget> widgets = new ArrayList<>();
        // Only widget children are kept; other listeners on the screen are skipped.
        screen.children().forEach(child -> {
            if (child instanceof AbstractWidget widget) widgets.add(widget);
        });
        return widgets;
    }

    /**
     * Registers each FairPlay channel as an optional play-to-client payload
     * carrying raw bytes, which are handed to the FairPlay hook.
     */
    private void registerFairPlay(RegisterPayloadHandlersEvent e) {
        // Registrar version "1", marked optional so a peer that does not register these channels
        // is not required to.
        PayloadRegistrar registrar = e.registrar("1").optional();
        for (String channel : FairPlay.CHANNELS) {
            // Each channel gets its own payload type keyed by its parsed name.
            CustomPacketPayload.Type<Raw> type = new CustomPacketPayload.Type<>(ResourceLocation.tryParse(channel));
            StreamCodec<RegistryFriendlyByteBuf, Raw> codec = StreamCodec.of(
                    (buf, payload) -> buf.writeBytes(payload.data()),
                    buf -> {
                        // Decoding copies every remaining readable byte, so a payload has no
                        // framing and an empty buffer yields a zero-length array.
                        byte[] data = new byte[buf.readableBytes()];
                        buf.readBytes(data);
                        return new Raw(type, data);
                    });
            // The handler captures channel so the hook knows which channel the bytes came from.
            registrar.playToClient(type, codec,
                    (payload, context) -> Hooks.fairPlayPayload(channel, payload.data()));
        }
    }

    /**
     * Payload that carries its own type so one record class serves every channel.
     */
    private record Raw(CustomPacketPayload.Type<Raw> type, byte[] data) implements CustomPacketPayload { }
}
