/*
 * Slot whose stack lives in an ItemStackHandler at the index that getSlotIndex returns. Overriding
 * getSlotIndex remaps the slot onto another handler index, which is how ShopStockMenu scrolls.
 */
package com.elbenia.util;

import net.minecraft.*;

public class SlotItemHandler extends class_1735 {
    private final ItemStackHandler handler;

    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
        // The stacks live in the handler, not in this empty inventory.
        super(new class_1277(0), index, x, y);
        this.handler = handler;
    }

    public int getSlotIndex() { return field_7875; }

    @Override public class_1799 method_7677() { return handler.getStackInSlot(getSlotIndex()); }
    @Override public void method_7673(class_1799 stack) { handler.setStackInSlot(getSlotIndex(), stack); }
}
