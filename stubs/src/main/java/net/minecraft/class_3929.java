// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.*;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<?>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        // A second registration replaces the first, while Minecraft throws.
        PROVIDERS.put(type, provider);
    }

    // As on an open-screen packet.
    public static class_465<?> open(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
        client.field_1724.field_7512 = type.factory.create(syncId, client.field_1724.field_7514);
        class_465<?> screen = PROVIDERS.get(type).create(client.field_1724.field_7512, client.field_1724.field_7514, title);
        screen.field_22787 = client;
        return screen;
    }

    public interface class_3930<M extends class_1703, U extends class_465<?>> { U create(M menu, class_1661 inventory, class_2561 title); }
}
