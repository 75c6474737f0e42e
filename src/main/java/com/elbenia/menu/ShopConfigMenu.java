/*
 * Menu with one socket for each upgrade whose slot index is 0 or more, a chest socket at handler
 * index 7, and the 36 player inventory slots. VSConfig decides on each call whether a socket shows
 * and what it accepts. The allowed names arrive from the network and are only stored here.
 */
package com.elbenia.menu;

import com.elbenia.config.VSConfig;
import com.elbenia.registry.ModMenus;
import com.elbenia.util.ItemStackHandler;
import com.elbenia.util.SlotItemHandler;

import java.util.List;

import net.minecraft.*;

public class ShopConfigMenu extends class_1703 {
    private List<String> allowed = List.of();

    public ShopConfigMenu(int syncId, class_1661 inventory) {
        super(ModMenus.SHOP_CONFIG, syncId);
        // Sockets 0-6 by upgrade slot, then the chest slot at 7.
        ItemStackHandler upgrades = new ItemStackHandler(8);
        for (VSConfig.Upgrade u : VSConfig.Upgrade.values()) {
            // A negative slot means the upgrade has no socket.
            if (u.slot < 0) continue;
            method_7621(new SlotItemHandler(upgrades, u.slot, 8 + u.slot * 18, 20) {
                @Override public boolean method_7682() { return VSConfig.isSlotEnabled(u.slot); }
                @Override public boolean method_7680(class_1799 stack) { return VSConfig.accepts(u.slot, stack); }
            });
        }
        ChestUpgradeSlot chest = new ChestUpgradeSlot(upgrades, 7, 152, 20);
        chest.setVisible(VSConfig.isEnabled(VSConfig.Upgrade.STORAGE));
        method_7621(chest);
        // Indices 0-8 are the hotbar at y 142, and 9-35 form three rows from y 84; for example,
        // index 20 lands at x 44, y 102.
        for (int i = 0; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }

    public List<String> getAllowed() { return allowed; }
    public void setAllowed(List<String> names) { allowed = names; }

    /**
     * Shift-click moves nothing, because an empty result ends the quick move.
     */
    @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return true; }
}
