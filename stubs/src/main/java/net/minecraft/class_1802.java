// Stand-in for Minecraft's Items.
package net.minecraft;

public final class class_1802 {
    /**
     * Only these eleven items are registered here, while Minecraft registers every item.
     */
    public static final class_1792 field_8162 = reg("air"), field_8137 = reg("nether_star"),
            field_8662 = reg("prismarine_shard"), field_27051 = reg("lightning_rod"), field_8536 = reg("bookshelf"),
            field_8494 = reg("gold_block"), field_8281 = reg("obsidian"), field_8866 = reg("command_block"),
            field_8106 = reg("chest"), field_8733 = reg("emerald_block"), field_27063 = reg("amethyst_shard");

    private static class_1792 reg(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792());
    }
}
