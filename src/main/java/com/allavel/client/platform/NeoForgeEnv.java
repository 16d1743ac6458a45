package com.allavel.client.platform;

import java.nio.file.Path;

import net.neoforged.fml.loading.FMLPaths;

/** LoaderEnv under NeoForge: the game folder comes from FMLPaths. */
public final class NeoForgeEnv extends LoaderEnv {
    @Override public Path gameDir() { return FMLPaths.GAMEDIR.get(); }
}
