// Example host, a stand-in for NeoForge and the game: starts Allavel Client and prints what the game draws.
package host;

import java.nio.file.*;
import java.util.List;
import com.allavel.client.platform.NeoForgeEntrypoint;
import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.locale.Language;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class ClientHost {
    public static final Item BREAD = new Item("minecraft:bread", new FoodProperties(5, 6.0f, false));
    public final Minecraft mc = new Minecraft();
    public final RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
    public final RegisterGuiLayersEvent layers = new RegisterGuiLayersEvent();

    public ClientHost(Path gameDir) {
        FMLPaths.loadAbsolutePaths(gameDir);
        // Each host replaces the game bus, so listeners from an earlier host stop receiving
        // events, where the game makes its bus once.
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        IEventBus modBus = BusBuilder.builder().build();
        new NeoForgeEntrypoint(modBus);
        modBus.post(keys);
        modBus.post(layers);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    /** A hungry player with speed, an iron helmet and bread, on grass by a pond. */
    public void scene() {
        ClientLevel level = new ClientLevel(new ResourceKey<>(ResourceLocation.tryParse("overworld")));
        level.biome = new Holder.Reference<>(new ResourceKey<>(ResourceLocation.tryParse("plains")), new Biome());
        for (int i = 0; i < 6400; i++) {
            int x = i / 80 - 40, z = i % 80 - 40;
            level.blocks.put(new BlockPos(x, 63, z), new BlockState(new MapColor(x * x + z * z < 50 ? 0x4040FF : 0x7FB238)));
        }
        Player player = mc.player = new Player(level);
        player.getFoodData().foodLevel = 14;
        player.getFoodData().saturationLevel = 2.5f;
        player.effects.add(new MobEffectInstance(MobEffects.SPEED, 1850));
        player.armor.set(3, new ItemStack(new Item("minecraft:iron_helmet", null)));
        player.mainHand = new ItemStack(BREAD);
        mc.level = level;
        mc.connection = new ClientPacketListener();
        mc.gameRenderer.getMainCamera().position = new Vec3(3.5, 64, -6.5);
        mc.gameRenderer.getMainCamera().entity = player;
        Language.getInstance().entries.put("effect.minecraft.speed", "Speed");
    }

    private static <T extends Event & ICancellableEvent> boolean passes(T event) { return !NeoForge.EVENT_BUS.post(event).isCanceled(); }

    /**
     * Only the two tick events and the screen tick run, and no world or player is advanced.
     */
    public void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (mc.screen != null) mc.screen.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public List<String> render(int mouseX, int mouseY) {
        GuiGraphics g = new GuiGraphics(mc.window.guiScaledWidth, mc.window.guiScaledHeight);
        // HUD layers draw only with no screen open, unlike the game, which draws a screen over the
        // HUD in a world.
        if (mc.screen == null) layers.layers.values().forEach(layer -> layer.render(g, DeltaTracker.ONE));
        else {
            mc.screen.render(g, mouseX, mouseY, 0f);
            NeoForge.EVENT_BUS.post(new ScreenEvent.Render.Post(mc.screen, g, mouseX, mouseY, 0f));
        }
        return g.draws;
    }

    /** A key press: to the open screen unless a listener cancels it, else to the key mappings. */
    public void press(int keyCode, int modifiers) {
        Screen screen = mc.screen;
        if (screen == null) KeyMapping.click(InputConstants.getKey(keyCode, 0));
        else if (passes(new ScreenEvent.KeyPressed.Pre(screen, keyCode, 0, modifiers))) screen.keyPressed(keyCode, 0, modifiers);
    }

    /** A click on the open screen; false when a listener cancelled it. */
    public boolean click(double x, double y, int button) {
        // Only the Pre event is posted, unlike NeoForge, which also posts a Post event after the
        // screen handles the click.
        if (!passes(new ScreenEvent.MouseButtonPressed.Pre(mc.screen, x, y, button))) return false;
        mc.screen.mouseClicked(x, y, button);
        return true;
    }

    public void payload(String channel, byte[] body) { PayloadRegistrar.CHANNELS.get(ResourceLocation.tryParse(channel)).receive(body); }

    private static void print(String heading, List<String> lines) {
        System.out.println("== " + heading);
        lines.forEach(line -> System.out.println("  " + line));
    }

    public static void main(String[] args) throws Exception {
        ClientHost host = new ClientHost(Files.createTempDirectory("allavel-game"));
        host.scene();
        host.tick();
        print("HUD frame", host.render(0, 0));
        host.press(344, 0);
        host.tick();
        print("Menu after Right Shift", host.render(0, 0));
        host.click(40, 30 + 7 * 12 + 4, 0);
        print("After a click on it", host.render(0, 0).subList(10, 11));
        host.press(256, 0);
        NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
        print("Saved settings", Files.readAllLines(FMLPaths.GAMEDIR.get().resolve("config/enzonicclient.properties")));
    }
}
