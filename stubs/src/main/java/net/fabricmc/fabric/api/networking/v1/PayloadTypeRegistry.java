// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.*;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<class_2540, class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playS2C() { return S2C; }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {
        // A repeated id silently replaces the codec here, whereas Fabric API throws.
        codecs.put(id.comp_2242(), (class_9139<class_2540, class_8710>) codec);
    }

    // The payload's id, then what its codec writes.
    public byte[] encode(class_8710 payload) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        class_2960 id = payload.method_56479().comp_2242();
        codecs.get(id).encode(buf.method_10812(id), payload);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.method_52979(bytes);
        return bytes;
    }

    public class_8710 decode(byte[] bytes) {
        class_2540 buf = new class_2540(Unpooled.wrappedBuffer(bytes));
        return codecs.get(buf.method_10810()).decode(buf);
    }
}
