// Stand-in for Minecraft's DrawContext (class_332): prints what would be drawn.
package net.minecraft;

public class class_332 {
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        System.out.println("    draw " + texture + " " + width + "x" + height + " at " + x + "," + y);
    }

    public int method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("    text \"" + text + "\" at " + x + "," + y);
        return x + 6 * text.length();
    }
}
