// Stand-in for Minecraft's HandledScreen (class_465): background, then title.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) { super(title); field_2797 = handler; }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51433(field_22793, field_22785.getString(), 8, 6, 0x404040, false);
    }

    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        method_2388(context, mouseX, mouseY);
    }
}
