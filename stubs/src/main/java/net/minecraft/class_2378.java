// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.*;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2960 method_10221(T value) { return ids.get(value); }
    public boolean method_10250(class_2960 id) { return byId.containsKey(id); }
    public T method_10223(class_2960 id) { return byId.get(id); }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A duplicate id silently overwrites the old entry, while Minecraft throws.
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
}
