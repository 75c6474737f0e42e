/*
 * Fixed-size array of item stacks in which every slot starts as the empty stack. An index outside
 * 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
 */
package com.elbenia.util;

import java.util.Arrays;

import net.minecraft.class_1799;

public class ItemStackHandler {
    private final class_1799[] stacks;

    public ItemStackHandler(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int getSlots() { return stacks.length; }
    public class_1799 getStackInSlot(int slot) { return stacks[slot]; }
    public void setStackInSlot(int slot, class_1799 stack) { stacks[slot] = stack; }
}
