// Stand-in for Minecraft's EntityType.
package net.minecraft;

public final class class_1299<T extends class_1309> {
    public static final class_1299<class_1309> field_6077 = new class_1299<>();
}
