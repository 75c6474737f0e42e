// Stand-in for Minecraft's MerchantScreenHandler.
package net.minecraft;

public class class_1728 extends class_1703 {
    public class_1728(int syncId, class_1661 inventory) { super(null, syncId); }
}
