// Loader stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public static final Map<ResourceLocation, Channel<?>> CHANNELS = new HashMap<>();

    /**
     * This does nothing in this stub, unlike the loader, which marks the payloads as optional.
     */
    public PayloadRegistrar optional() { return this; }

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
        CHANNELS.put(type.id(), new Channel<>(reader, handler));
        return this;
    }

    public record Channel<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        /**
         * Handlers get null as their context in this stub, unlike the loader, which passes a real
         * context.
         */
        public void receive(byte[] body) { handler.handle(codec.decode(new RegistryFriendlyByteBuf(body)), null); }
    }
}
