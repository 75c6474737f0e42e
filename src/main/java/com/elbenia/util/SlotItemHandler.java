package com.elbenia.util;

import net.minecraft.class_1277;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/** A slot whose stack lives in an {@link ItemStackHandler}, not in the slot's inventory. */
public class SlotItemHandler extends class_1735 {
    private final ItemStackHandler handler;

    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
        // The empty inventory only satisfies the base slot; every stack access goes to the handler.
        super(new class_1277(0), index, x, y);
        this.handler = handler;
    }

    /** The handler slot shown here; a scrolled window moves it. */
    public int getSlotIndex() { return field_7875; }

    @Override public class_1799 method_7677() { return handler.getStackInSlot(getSlotIndex()); }
    @Override public void method_7673(class_1799 stack) { handler.setStackInSlot(getSlotIndex(), stack); }
    @Override public class_1799 method_7671(int amount) { return method_7677().method_7971(amount); }
}
