// Stand-in for Minecraft's DrawContext: prints what would be drawn.
package net.minecraft;

public class class_332 {
    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) { System.out.println("    draw " + texture); }

    public int method_51433(Object font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("    text " + text);
        return x + 6 * text.length();
    }
}
