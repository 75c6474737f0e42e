/*
 * Menu holding only the 36 player inventory slots, plus a list of offers synced from the server
 * and cut to VSConfig.maxOffers.
 */
package com.elbenia.menu;

import com.elbenia.config.VSConfig;
import com.elbenia.registry.ModMenus;

import java.util.List;

import net.minecraft.*;

public class ShopTradeMenu extends class_1703 {
    // Each offer is {cost, result}; the first is the free offer.
    private List<class_1799[]> offers = List.of();

    public ShopTradeMenu(int syncId, class_1661 inventory) {
        super(ModMenus.SHOP_TRADE, syncId);
        for (int i = 0; i < 36; i++) method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }

    public List<class_1799[]> getOffers() { return offers; }
    /**
     * The result is a view of the first entries, not a copy; 9 offers under a limit of 8 keep the
     * first 8.
     */
    public void setOffers(List<class_1799[]> list) { offers = list.subList(0, Math.min(list.size(), VSConfig.maxOffers())); }

    @Override public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return true; }
}
