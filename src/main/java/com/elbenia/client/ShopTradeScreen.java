/*
 * Client screen for ShopTradeMenu that draws its background and writes each synced offer as one
 * text line, cost first and then result.
 */
package com.elbenia.client;

import com.elbenia.menu.ShopTradeMenu;

import java.util.List;

import net.minecraft.*;

public class ShopTradeScreen extends class_465<ShopTradeMenu> {
    private static final class_2960 TEXTURE = class_2960.method_60655("elbenia", "textures/gui/shop_trade.png");

    public ShopTradeScreen(ShopTradeMenu menu, class_1661 inventory, class_2561 title) { super(menu, inventory, title); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);
        // Lines start at y 18 and sit 10 pixels apart. The list stays empty until a matching
        // SyncOffersPacket arrives, and each array needs a cost at index 0 and a result at index
        // 1.
        List<class_1799[]> offers = field_2797.getOffers();
        for (int i = 0; i < offers.size(); i++)
            context.method_51433(field_22793, label(offers.get(i)[0]) + " -> " + label(offers.get(i)[1]), 8, 18 + 10 * i, 0x404040, false);
    }

    /**
     * Count, a space, then the stack's display name.
     */
    private static String label(class_1799 stack) { return stack.method_7947() + " " + stack.method_7964().getString(); }
}
