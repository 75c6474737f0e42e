/*
 * Client screen for ShopConfigMenu that draws a background texture over the whole panel and writes
 * the menu's allowed names as rows of dark grey text.
 */
package com.elbenia.client;

import com.elbenia.menu.ShopConfigMenu;

import java.util.List;

import net.minecraft.*;

public class ShopConfigScreen extends class_465<ShopConfigMenu> {
    private static final class_2960 TEXTURE = class_2960.method_60655("elbenia", "textures/gui/shop_config.png");

    public ShopConfigScreen(ShopConfigMenu menu, class_1661 inventory, class_2561 title) { super(menu, inventory, title); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        super.method_2388(context, mouseX, mouseY);
        List<String> names = field_2797.getAllowed();
        // Rows start at y 42 and step 10 pixels, so the third name sits at y 62. Until a matching
        // SyncAllowedPacket arrives the list is empty and nothing is written.
        for (int i = 0; i < names.size(); i++) context.method_51433(field_22793, names.get(i), 8, 42 + 10 * i, 0x404040, false);
    }
}
