// Stand-in for Minecraft's PlayerEntity (class_1657): its inventory and open menu.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661(this);
    public class_1703 field_7512;
}
