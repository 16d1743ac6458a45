/*
 * Helpers that leave the current world and start connecting to a server; leave is used before
 * connect when switching worlds.
 */
package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.GenericMessageScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;
import net.minecraft.network.chat.Component;

final class WorldSwitch {

    private WorldSwitch() { }

    /** Leave the current world, showing the saving screen when it is local. */
    static void leave(Minecraft mc) {
        boolean local = mc.isLocalServer();
        if (mc.level != null) mc.level.disconnect();
        // A local world disconnects behind the saving screen; a remote one disconnects plainly.
        if (local) mc.disconnect(new GenericMessageScreen(Component.translatable("menu.savingLevel")));
        else mc.disconnect();
    }

    static void connect(Minecraft mc, Screen parent, String address, String name) {
        // A fresh ServerData of type OTHER is built from the name and address, not taken from the
        // saved server list.
        ConnectScreen.startConnecting(parent, mc, ServerAddress.parseString(address),
                new ServerData(name, address, ServerData.Type.OTHER), false, null);
    }
}
