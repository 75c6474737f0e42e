// Stand-in for Minecraft's ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    // No server menu to send the click to.
    public void method_2900(int syncId, int buttonId) {}
}
