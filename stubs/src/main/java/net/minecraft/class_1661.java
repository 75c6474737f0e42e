// Stand-in for Minecraft's PlayerInventory (class_1661): 36 stacks.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661(class_1657 player) { super(36); }
}
