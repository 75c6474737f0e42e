// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final int count;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public boolean method_7960() { return this == field_8037 || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }

    /**
     * Builds the name from the registry path, not from Minecraft's translated item name.
     */
    public class_2561 method_7964() { return class_2561.method_43470(class_7923.field_41178.method_10221(method_7909()).method_12832().replace('_', ' ')); }
}
