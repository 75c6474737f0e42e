/*
 * Menu that shows a window of PLACEHOLDER_END slots over a storage handler of the absolute maximum
 * size, and the scroll row decides which storage indices the window covers. Slots show below the
 * display capacity and accept items below the active capacity, and both capacities derive from the
 * chest count the server syncs.
 */
package com.elbenia.menu;

import com.elbenia.config.VSConfig;
import com.elbenia.registry.ModMenus;
import com.elbenia.util.ItemStackHandler;
import com.elbenia.util.SlotItemHandler;

import net.minecraft.*;

public class ShopStockMenu extends class_1703 implements ScrollableStorageMenu {
    public final ItemStackHandler storage = new ItemStackHandler(VSConfig.ABS_MAX_STORAGE);
    private int chests, scroll;

    public ShopStockMenu(int syncId, class_1661 inventory) {
        super(ModMenus.SHOP_STOCK, syncId);
        // A window over the storage from the scroll offset's row.
        for (int i = 0; i < PLACEHOLDER_END; i++) {
            // Each slot keeps its own offset and reads scroll on every call, so scrolling remaps
            // all slots without rebuilding them.
            int w = i;
            method_7621(new SlotItemHandler(storage, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                @Override public int getSlotIndex() { return scroll * 9 + w; }
                @Override public boolean method_7682() { return getSlotIndex() < getDisplayCapacity(); }
                // Between the active and the display capacity a slot is shown but refuses new
                // items, for example stock stored past the active capacity.
                @Override public boolean method_7680(class_1799 stack) { return getSlotIndex() < getActiveCapacity(); }
            });
        }
        for (int i = 0; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }

    public void setChests(int chests) { this.chests = chests; }

    // 3 is the base capacity the guide names.
    @Override public int getActiveCapacity() { return VSConfig.capacityFor(chests, 3); }
    @Override public int getDisplayCapacity() { return ScrollableStorageMenu.displayCapacity(getActiveCapacity(), chests, storage); }
    @Override public int getScrollOffset() { return scroll; }

    // Button 0 scrolls up a row, others down, within the display capacity.
    @Override
    public boolean method_7604(class_1657 player, int id) {
        // Example: a display capacity of 50 gives (50+8)/9 = 6 rows, so with a 3-row window the
        // top row may go from 0 to 3. A display shorter than the window makes the upper bound
        // negative, and max keeps scroll at 0.
        scroll = Math.max(0, Math.min((getDisplayCapacity() + 8) / 9 - PLACEHOLDER_END / 9, scroll + (id == 0 ? -1 : 1)));
        return true;
    }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return true; }
}
