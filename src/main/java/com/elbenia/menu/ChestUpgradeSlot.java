/*
 * Holds the storage upgrade item when that upgrade is enabled in the config; the slot can be
 * hidden, and its limit follows the configured chest count.
 */
package com.elbenia.menu;

import com.elbenia.config.VSConfig;
import com.elbenia.util.ItemStackHandler;
import com.elbenia.util.SlotItemHandler;

import net.minecraft.class_1799;

public class ChestUpgradeSlot extends SlotItemHandler {

    private boolean visible = true;

    public ChestUpgradeSlot(ItemStackHandler handler, int index, int x, int y) {
        super(handler, index, x, y);
    }

    public void setVisible(boolean v) { visible = v; }

    @Override
    public boolean method_7682() { return visible; }

    @Override
    public boolean method_7680(class_1799 stack) {
        return VSConfig.isEnabled(VSConfig.Upgrade.STORAGE)
                && stack.method_31574(VSConfig.item(VSConfig.Upgrade.STORAGE));
    }

    @Override
    public int method_7675() {
        // Clamped so a configured count of zero or below still leaves room for one item.
        return Math.max(1, VSConfig.maxChests());
    }

    @Override
    public int method_7676(class_1799 stack) {
        // The stack is ignored, so every accepted item gets the slot's own limit.
        return method_7675();
    }
}
