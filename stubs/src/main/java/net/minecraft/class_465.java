// Stand-in for Minecraft's HandledScreen and Screen.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected Object field_22793;
    /**
     * The last two stay 0, while Minecraft centres them on init.
     */
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) { field_2797 = handler; field_22785 = title; }

    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    protected void method_2388(class_332 context, int mouseX, int mouseY) { context.method_51433(field_22793, field_22785.getString(), 8, 6, 0, false); }

    /**
     * Draws no slots or items, unlike Minecraft.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        method_2388(context, mouseX, mouseY);
    }
}
