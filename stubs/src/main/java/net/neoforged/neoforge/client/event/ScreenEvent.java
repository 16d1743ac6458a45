// Loader stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    private final Screen screen;
    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    public static class Opening extends ScreenEvent implements ICancellableEvent {
        /**
         * currentScreen is dropped in this stub, unlike the loader's Opening, which exposes it and
         * lets a listener replace the new screen.
         */
        public Opening(Screen currentScreen, Screen screen) { super(screen); }
    }

    public static class Render {
        public static class Post extends ScreenEvent {
            private final GuiGraphics guiGraphics;
            private final int mouseX, mouseY;

            /**
             * partialTick is ignored in this stub, unlike the loader's event, which returns it
             * from getPartialTick.
             */
            public Post(Screen screen, GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
                super(screen);
                this.guiGraphics = guiGraphics;
                this.mouseX = mouseX;
                this.mouseY = mouseY;
            }

            public GuiGraphics getGuiGraphics() { return guiGraphics; }
            public int getMouseX() { return mouseX; }
            public int getMouseY() { return mouseY; }
        }
    }

    public static class MouseButtonPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            private final double mouseX, mouseY;
            private final int button;

            public Pre(Screen screen, double mouseX, double mouseY, int button) {
                super(screen);
                this.mouseX = mouseX;
                this.mouseY = mouseY;
                this.button = button;
            }

            public double getMouseX() { return mouseX; }
            public double getMouseY() { return mouseY; }
            public int getButton() { return button; }
        }
    }

    public static class KeyPressed {
        public static class Pre extends ScreenEvent implements ICancellableEvent {
            private final int keyCode, modifiers;

            public Pre(Screen screen, int keyCode, int scanCode, int modifiers) {
                super(screen);
                this.keyCode = keyCode;
                this.modifiers = modifiers;
            }

            public int getKeyCode() { return keyCode; }
            /**
             * This is always 0 because scanCode is dropped, unlike the loader's event, which
             * returns the scan code it was given.
             */
            public int getScanCode() { return 0; }
            public int getModifiers() { return modifiers; }
        }
    }
}
