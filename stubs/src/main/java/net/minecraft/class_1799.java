// Stand-in for Minecraft's ItemStack (class_1799): an item and a count.
package net.minecraft;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    public class_1799 method_7971(int amount) {
        int n = Math.min(amount, method_7947());
        count -= n;
        return n > 0 ? new class_1799(item, n) : field_8037;
    }

    // English name from the id, as the language file would give it ("nether_star" -> "Nether Star").
    public class_2561 method_7964() {
        String path = class_7923.field_41178.method_10221(method_7909()).method_12832();
        return class_2561.method_43470(Arrays.stream(path.split("_"))
                .map(w -> Character.toUpperCase(w.charAt(0)) + w.substring(1)).collect(Collectors.joining(" ")));
    }
}
