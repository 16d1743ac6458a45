// Game stand-in.
package net.minecraft.network;

import java.util.Arrays;

public class RegistryFriendlyByteBuf {
    private byte[] bytes;
    private int readIndex;

    /**
     * Takes a bare array, not a Netty ByteBuf plus registry access as the game's class does.
     */
    public RegistryFriendlyByteBuf(byte[] bytes) { this.bytes = bytes; }
    public int readableBytes() { return bytes.length - readIndex; }

    public RegistryFriendlyByteBuf readBytes(byte[] target) {
        System.arraycopy(bytes, readIndex, target, 0, target.length);
        readIndex += target.length;
        return this;
    }

    public RegistryFriendlyByteBuf writeBytes(byte[] source) {
        bytes = Arrays.copyOf(bytes, bytes.length + source.length);
        System.arraycopy(source, 0, bytes, bytes.length - source.length, source.length);
        return this;
    }
}
