package com.allavel.client.platform;

import com.allavel.client.AllavelClient;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** NeoForge client entry point. */
@Mod(value = "enzonicclient", dist = Dist.CLIENT)
public final class NeoForgeEntrypoint {

    /**
     * Order matters here. The environment is installed before anything uses it, and tick, shutdown
     * and render listeners are added only after init, so none of them can reach AllavelClient
     * before it is initialized.
     */
    public NeoForgeEntrypoint(IEventBus modBus) {
        Logger logger = LoggerFactory.getLogger("Allavel Client");
        LoaderEnv.install(new NeoForgeEnv());
        NeoForgePlatform platform = new NeoForgePlatform(modBus);
        platform.registerMenuKey();
        // Log levels other than ERROR and WARN are logged as info.
        AllavelClient.init(platform, (level, format, args) -> {
            switch (level) {
                case ERROR: logger.error(format, args); break;
                case WARN: logger.warn(format, args); break;
                default: logger.info(format, args); break;
            }
        });
        platform.registerLifecycle();
        platform.registerRenderHooks();
    }
}
