// Game stand-in.
package net.minecraft.server.packs.resources;

import java.io.*;

@FunctionalInterface
public interface Resource {
    InputStream open() throws IOException;
}
