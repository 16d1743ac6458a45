// Loader stand-in.
package net.neoforged.fml.loading;

import java.nio.file.Path;

/**
 * Only GAMEDIR exists in this stub, unlike the loader's enum, which also lists the mods and config
 * folders.
 */
public enum FMLPaths {
    GAMEDIR;

    private Path path;
    public static void loadAbsolutePaths(Path rootPath) { GAMEDIR.path = rootPath.toAbsolutePath(); }
    public Path get() { return path; }
}
