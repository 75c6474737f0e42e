// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_1657 field_1724;
    public class_636 field_1761;

    public static class_310 method_1551() { return INSTANCE; }
}
