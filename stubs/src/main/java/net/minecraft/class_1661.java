// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661(class_1657 player) { super(36); }
}
