/*
 * Holds the four elbenia menu types, each built from a menu constructor and registered in the
 * menu-type registry by a static initializer. The first use of the class therefore performs all
 * four registrations.
 */
package com.elbenia.registry;

import com.elbenia.menu.*;

import net.minecraft.*;

public final class ModMenus {
    private ModMenus() {}

    public static final class_3917<ShopConfigMenu> SHOP_CONFIG = register("shop_config", ShopConfigMenu::new);
    public static final class_3917<ShopTradeMenu> SHOP_TRADE = register("shop_trade", ShopTradeMenu::new);
    public static final class_3917<ShopStockMenu> SHOP_STOCK = register("shop_stock", ShopStockMenu::new);
    /**
     * This type uses class_1728's own constructor under an elbenia id.
     */
    public static final class_3917<class_1728> SHOP_MERCHANT = register("shop_merchant", class_1728::new);

    // Loading this class registers the types above.
    public static void register() {}

    private static <T extends class_1703> class_3917<T> register(String name, class_3917.class_3918<T> factory) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("elbenia", name),
                new class_3917<>(factory, class_7701.field_40182));
    }
}
