// Loader stand-in.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.*;

public class NeoForge {
    // Not final: each start of the host gets a fresh bus.
    public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
