/*
 * Carries the server's whole config to the client as one opaque byte array. The server calls
 * capture to serialize the config, the codec moves those bytes over the network, and the client's
 * handleClient decodes and applies them before refreshing the guide.
 */
package com.elbenia.network;

import com.elbenia.client.GuideSync;
import com.elbenia.config.VSConfig;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/** Server → Client. Syncs the full server config so the client mirrors it, then refreshes the guide. */
public record SyncConfigPacket(byte[] data) implements class_8710 {

    public static final class_8710.class_9154<SyncConfigPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elbenia", "sync_config"));

    /**
     * The bytes pass through unchanged, so the config's own encode and decodeAndApply alone define
     * the layout and must stay in step.
     */
    public static final class_9139<class_2540, SyncConfigPacket> STREAM_CODEC = new class_9139<>() {
        @Override public SyncConfigPacket decode(class_2540 buf) { return new SyncConfigPacket(buf.method_10795()); }
        @Override public void encode(class_2540 buf, SyncConfigPacket value) { buf.method_10813(value.data); }
    };

    public static SyncConfigPacket capture() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        VSConfig.encode(buf);
        // The array is sized to the bytes written, so the packet holds exactly the encoded config
        // with no spare buffer capacity.
        byte[] bytes = new byte[buf.readableBytes()];
        buf.method_52979(bytes);
        return new SyncConfigPacket(bytes);
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    public static void handleClient(SyncConfigPacket msg) {
        VSConfig.decodeAndApply(new class_2540(Unpooled.wrappedBuffer(msg.data)));
        // Runs after decoding so the guide reflects the newly applied values.
        GuideSync.refresh();
    }
}
