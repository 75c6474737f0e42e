/*
 * Client screen for ShopStockMenu that draws its background and turns each mouse-wheel step into a
 * one-row scroll of the stock window.
 */
package com.elbenia.client;

import com.elbenia.menu.ShopStockMenu;

import net.minecraft.*;

public class ShopStockScreen extends class_465<ShopStockMenu> {
    private static final class_2960 TEXTURE = class_2960.method_60655("elbenia", "textures/gui/shop_stock.png");

    public ShopStockScreen(ShopStockMenu menu, class_1661 inventory, class_2561 title) { super(menu, inventory, title); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Purely horizontal scrolling is not consumed, which leaves it to other handlers.
        if (verticalAmount == 0) return false;
        // Wheel up (positive) becomes button 0, one row up in ShopStockMenu, and wheel down
        // becomes button 1, one row down.
        int button = verticalAmount > 0 ? 0 : 1;
        // Here at once and on the server through the click, as vanilla menus do.
        field_2797.method_7604(field_22787.field_1724, button);
        field_22787.field_1761.method_2900(field_2797.field_7763, button);
        return true;
    }
}
