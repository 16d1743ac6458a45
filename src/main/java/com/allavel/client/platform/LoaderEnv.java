package com.allavel.client.platform;

import java.nio.file.Path;

/** The mod loader's environment, installed by the entry point, so the core finds the game folder. */
public abstract class LoaderEnv {
    private static LoaderEnv current;

    public static void install(LoaderEnv env) { current = env; }

    public static LoaderEnv get() { return current; }

    public abstract Path gameDir();
}
