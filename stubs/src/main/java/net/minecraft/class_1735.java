// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    public final class_1277 field_7871;
    public final int field_7875;
    public int field_7874;

    public class_1735(class_1277 inventory, int index, int x, int y) { field_7871 = inventory; field_7875 = index; }

    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
    public void method_7673(class_1799 stack) { field_7871.method_5447(field_7875, stack); }
    public boolean method_7682() { return true; }
    public boolean method_7680(class_1799 stack) { return true; }
    public int method_7675() { return 64; }
    /**
     * Ignores the stack, while Minecraft also caps at the stack's own maximum count.
     */
    public int method_7676(class_1799 stack) { return method_7675(); }
}
