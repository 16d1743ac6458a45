// Game stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.client.sounds.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Gui gui = new Gui();
    public final Window window = new Window();
    public final TextureManager textureManager = new TextureManager();
    public final MusicManager musicManager = new MusicManager();
    public final SoundManager soundManager = new SoundManager();
    public Screen screen;
    public ClientLevel level;
    public Player player;
    public IntegratedServer singleplayerServer;
    public ClientPacketListener connection;
    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }

    /**
     * A null screen stays null here, where the game opens the title screen instead when no level
     * is loaded.
     */
    public void setScreen(Screen next) {
        if (next != null && NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen, next)).isCanceled()) return;
        if (screen != null && screen != next) screen.removed();
        screen = next;
        if (next != null) next.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    public void disconnect(Screen next) {
        level = null;
        player = null;
        singleplayerServer = null;
        connection = null;
        setScreen(next);
    }

    public void disconnect() { disconnect(null); }
    public Window getWindow() { return window; }
    public TextureManager getTextureManager() { return textureManager; }
    public MobEffectTextureManager getMobEffectTextures() { return new MobEffectTextureManager(); }
    public MusicManager getMusicManager() { return musicManager; }
    public SoundManager getSoundManager() { return soundManager; }
    /**
     * Always game music here, where the game chooses by situation.
     */
    public Music getSituationalMusic() { return Musics.GAME; }
    /**
     * Every lookup finds nothing here.
     */
    public ResourceManager getResourceManager() { return location -> java.util.Optional.empty(); }
    public boolean isPaused() { return false; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
    public boolean isLocalServer() { return singleplayerServer != null; }
    public ClientPacketListener getConnection() { return connection; }
}
