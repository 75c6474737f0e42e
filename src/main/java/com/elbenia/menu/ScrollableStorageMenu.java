package com.elbenia.menu;

import com.elbenia.util.ItemStackHandler;

public interface ScrollableStorageMenu {

    int getActiveCapacity();

    int getDisplayCapacity();

    int getScrollOffset();

    int PLACEHOLDER_END = 27;

    /**
     * Returns the active capacity, or, if items remain in slots beyond it,
     * enough slots to show the last occupied one (at least PLACEHOLDER_END,
     * capped at the storage size).
     */
    static int displayCapacity(int active, int chests, ItemStackHandler storage) {
        int last = -1;
        // Scans downward, so the first hit is the highest occupied slot past active.
        for (int i = storage.getSlots() - 1; i >= active; i--) {
            if (!storage.getStackInSlot(i).method_7960()) {
                last = i;
                break;
            }
        }
        if (last < 0) return active;
        // Example: with 54 slots, last occupied 30 gives 31, and last occupied 10 gives 27.
        return Math.min(storage.getSlots(), Math.max(last + 1, PLACEHOLDER_END));
    }
}
