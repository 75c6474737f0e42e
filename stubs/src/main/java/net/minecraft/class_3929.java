// Stand-in for Minecraft's HandledScreens (class_3929): menu type -> screen provider.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // As on an open-screen packet: the menu from the type's factory becomes the player's, the screen from the provider.
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_437 open(class_3917<M> type, class_310 client, int syncId, class_2561 title) {
        M menu = type.factory.create(syncId, client.field_1724.field_7514);
        client.field_1724.field_7512 = menu;
        class_437 screen = ((class_3930<M, ?>) PROVIDERS.get(type)).create(menu, client.field_1724.field_7514, title);
        screen.method_25423(client, 427, 240);
        return screen;
    }

    public interface class_3930<M extends class_1703, U extends class_437> { U create(M menu, class_1661 inventory, class_2561 title); }
}
