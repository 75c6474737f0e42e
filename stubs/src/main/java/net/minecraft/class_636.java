// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636).
package net.minecraft;

public class class_636 {
    // The real one sends the click to the server's menu; the stand-in has no server menu.
    public void method_2900(int syncId, int buttonId) {}
}
