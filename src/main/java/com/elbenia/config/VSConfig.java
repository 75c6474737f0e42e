package com.elbenia.config;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Limits and per-upgrade item/enabled settings. Clamped so a fumbled config
 * can't allow absurd chest/trade counts. Values can be encoded to and applied from a buffer
 * so clients see the same settings.
 */
public final class VSConfig {
    private VSConfig() {}

    // Hard ceilings for admin values.
    public static final int ABS_MAX_CHESTS = 16;
    /**
     * 16 chests × 27 slots = 432, the default total.
     */
    public static final int ABS_MAX_STORAGE = 432;
    public static final int ABS_MAX_OFFERS = 8;

    public enum Upgrade {
        /**
         * Ordinal order fixes the array indices, the ids list order and the packet layout;
         * reordering or adding a constant changes what encode and decodeAndApply exchange, so both
         * sides must match.
         */
        IMMORTALITY(0, "immortality", class_1802.field_8137),
        MOVEMENT(1, "movement", class_1802.field_8662),
        COMMUNICATION(2, "communication", class_1802.field_27051),
        MEMORY(3, "memory", class_1802.field_8536),
        ACCESS(4, "access", class_1802.field_8494),
        BLAST_PROTECTION(5, "blast_protection", class_1802.field_8281),
        ADMIN(6, "admin", class_1802.field_8866),
        /**
         * Both config-only entries use -1, so bySlot(-1) returns STORAGE, the first match.
         */
        STORAGE(-1, "storage", class_1802.field_8106),
        TRADES(-1, "trades", class_1802.field_8733);

        public final int slot; // -1 = not an upgrade socket (config-only)
        public final String key;
        public final class_1792 defaultItem;
        Upgrade(int slot, String key, class_1792 defaultItem) { this.slot = slot; this.key = key; this.defaultItem = defaultItem; }

        /**
         * Returns null for any slot no constant claims.
         */
        public static Upgrade bySlot(int slot) {
            for (Upgrade u : values()) if (u.slot == slot) return u;
            return null;
        }
    }

    private static final boolean[] enabled = new boolean[Upgrade.values().length];
    private static final class_1792[] items = new class_1792[Upgrade.values().length];

    private static class_1792 movementStaticItem = class_1802.field_27063;
    private static int maxChests = 8;      // 0..16
    private static int slotsPerChest = 27; // total storage capped at 432
    private static int maxOffers = 8;      // 1..8 incl. the free offer

    // Boot with defaults so reads never see null items before a config is applied.
    static { resetDefaults(); }

    public static void resetDefaults() {
        for (Upgrade u : Upgrade.values()) {
            enabled[u.ordinal()] = true;
            items[u.ordinal()] = u.defaultItem;
        }
        movementStaticItem = class_1802.field_27063;
        maxChests = 8;
        slotsPerChest = 27;
        maxOffers = 8;
    }

    public static boolean isEnabled(Upgrade u) { return enabled[u.ordinal()]; }

    public static boolean isSlotEnabled(int menuSlot) {
        Upgrade u = Upgrade.bySlot(menuSlot);
        return u != null && isEnabled(u);
    }

    public static class_1792 item(Upgrade u) { return items[u.ordinal()]; }
    public static class_1792 movementStaticItem() { return movementStaticItem; }

    /** Whether a stack may be placed into an upgrade socket (socket enabled + item matches). */
    public static boolean accepts(int menuSlot, class_1799 stack) {
        Upgrade u = Upgrade.bySlot(menuSlot);
        if (u == null || !isEnabled(u)) return false;
        if (stack.method_31574(item(u))) return true;
        // MOVEMENT accepts either its configured item or the static item.
        return u == Upgrade.MOVEMENT && stack.method_31574(movementStaticItem);
    }

    /**
     * 0 when STORAGE is disabled, whatever was configured.
     */
    public static int maxChests() { return isEnabled(Upgrade.STORAGE) ? maxChests : 0; }
    public static int slotsPerChest() { return slotsPerChest; }

    /** Storage capacity for a number of chests: the base capacity if none are granted, otherwise
     * granted chests × slotsPerChest, capped at the absolute ceiling. */
    public static int capacityFor(int chests, int baseCapacity) {
        // Example: chests 10 with maxChests 8 and 27 per chest gives 216; 16 × 30 would be 480,
        // capped to 432. Zero or negative chests give the base.
        int granted = Math.min(chests, maxChests());
        if (granted <= 0) return baseCapacity; // storage disabled/cleared -> base only
        return Math.min(ABS_MAX_STORAGE, granted * slotsPerChest);
    }

    /** Max trade offers, counting the free one. With the Trades upgrade off only the free
     * offer exists (1). With it on, 1..maxOffers. maxOffers is clamped to >= 1 at apply. */
    public static int maxOffers() { return isEnabled(Upgrade.TRADES) ? maxOffers : 1; }

    /** Max stocked trade-block offers, excluding the free one. Zero with the Trades upgrade off. */
    public static int maxTradeBlocks() { return Math.max(0, maxOffers() - 1); }

    /** Apply a parsed snapshot of all settings. */
    public static void apply(boolean[] en, List<String> ids, String movementStaticId,
                             int chests, int perChest, int offers) {
        // en and ids must hold at least one entry per constant, indexed by ordinal, or this
        // throws.
        for (Upgrade u : Upgrade.values()) {
            enabled[u.ordinal()] = en[u.ordinal()];
            items[u.ordinal()] = parseItem(ids.get(u.ordinal()), u.defaultItem);
        }
        movementStaticItem = parseItem(movementStaticId, class_1802.field_27063);
        // Zero is allowed here, unlike in the file loader, because values can also arrive from the
        // network.
        maxChests = clamp(chests, 0, ABS_MAX_CHESTS);
        // Only the per-chest value is clamped here; the product is capped in capacityFor.
        slotsPerChest = clamp(perChest, 1, ABS_MAX_STORAGE);
        maxOffers = clamp(offers, 1, ABS_MAX_OFFERS);
    }

    /**
     * Field order must match decodeAndApply exactly. The raw maxChests is sent, not maxChests(),
     * so a disabled STORAGE still carries its count.
     */
    public static void encode(class_2540 buf) {
        for (Upgrade u : Upgrade.values()) {
            buf.method_52964(enabled[u.ordinal()]);
            buf.method_10812(class_7923.field_41178.method_10221(items[u.ordinal()]));
        }
        buf.method_10812(class_7923.field_41178.method_10221(movementStaticItem));
        buf.method_10804(maxChests);
        buf.method_10804(slotsPerChest);
        buf.method_10804(maxOffers);
    }

    public static void decodeAndApply(class_2540 buf) {
        boolean[] en = new boolean[Upgrade.values().length];
        String[] ids = new String[Upgrade.values().length];
        for (int i = 0; i < ids.length; i++) {
            // Read in the same order encode writes them.
            en[i] = buf.readBoolean();
            ids[i] = buf.method_10810().toString();
        }
        String movStatic = buf.method_10810().toString();
        int chests = buf.method_10816();
        int perChest = buf.method_10816();
        int offers = buf.method_10816();
        // Decoded values go through the same clamps and fallbacks as values loaded from the file.
        apply(en, List.of(ids), movStatic, chests, perChest, offers);
    }

    /** Resolve a registry id to an item; falls back on malformed ids and missing items. */
    public static class_1792 parseItem(String id, class_1792 fallback) {
        // A null id is handled like an empty one, and whitespace is trimmed; ids that do not parse
        // use the fallback.
        class_2960 rl = class_2960.method_12829(id == null ? "" : id.trim());
        if (rl == null) return fallback;
        if (!class_7923.field_41178.method_10250(rl)) return fallback; // ids of unregistered items are ignored
        class_1792 it = class_7923.field_41178.method_10223(rl);
        return (it == null || it == class_1802.field_8162) ? fallback : it;
    }

    private static int clamp(int v, int min, int max) { return Math.max(min, Math.min(max, v)); }
}
