// Stand-in for Minecraft's MerchantScreen.
package net.minecraft;

public class class_492 extends class_465<class_1728> {
    public class_492(class_1728 handler, class_1661 inventory, class_2561 title) { super(handler, inventory, title); }

    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draws only the background, with no trade offers.
        context.method_25302(class_2960.method_60654("textures/gui/container/villager.png"), field_2776, field_2800, 0, 0, 276, 166);
    }
}
