// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) { field_22787 = client; field_22793 = new class_327(); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
}
