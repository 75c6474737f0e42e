package com.elbenia.client;

import com.elbenia.ShopMod;
import com.elbenia.config.VSConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_638;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.common.book.BookRegistry;

/**
 * Keeps the Patchouli guide in line with the current config. Pushes config flags
 * and a few values (vsitem / vsnum template functions) into Patchouli,
 * and reloads the book contents when the flags change.
 */
public final class GuideSync {

    private GuideSync() {}


    /**
     * Null until the first refresh; then one '0'/'1' character per flag, in flags() order.
     */
    private static String lastSignature = null;

    /** Flags ↔ upgrades. "no_X" is X's opposite. */
    private static Map<String, Boolean> flags() {
        // Insertion order is kept because refresh() builds its signature from the iteration order,
        // so the order of puts must stay fixed.
        Map<String, Boolean> f = new LinkedHashMap<>();
        for (VSConfig.Upgrade u : VSConfig.Upgrade.values()) {
            f.put("elbenia:" + u.key, VSConfig.isEnabled(u));
            f.put("elbenia:no_" + u.key, !VSConfig.isEnabled(u));
        }
        // Both are 0 when their upgrade is off, e.g. STORAGE disabled makes storage_many and
        // storage_one both false.
        int chests = VSConfig.maxChests();
        int blocks = VSConfig.maxTradeBlocks();
        // Conditional pages.
        f.put("elbenia:storage_many", chests > 1);
        f.put("elbenia:storage_one", chests == 1);
        f.put("elbenia:trades_many", blocks > 1);
        f.put("elbenia:trades_one", blocks == 1);
        // With the Trades upgrade off maxOffers() is 1, so blocks is 0 and only this trades flag
        // is true.
        f.put("elbenia:trades_none", blocks == 0);
        return f;
    }

    /** Register the $(vsitem:key) / $(vsnum:key) template functions. Call once at init. */
    public static void registerFunctions() {
        PatchouliAPI.get().registerFunction("vsitem", (arg, style) -> itemName(arg));
        PatchouliAPI.get().registerFunction("vsnum", (arg, style) -> String.valueOf(number(arg)));
    }

    /** The display name of the item configured for an upgrade (by its config key). */
    private static String itemName(String key) {
        class_1792 item = null;
        if ("movement_static".equals(key)) {
            item = VSConfig.movementStaticItem();
        } else {
            for (VSConfig.Upgrade u : VSConfig.Upgrade.values()) {
                // There is no break, so the last matching key would win; a key that matches
                // nothing leaves item null.
                if (u.key.equals(key)) item = VSConfig.item(u);
            }
        }
        // Unknown keys show the key text itself in the book.
        return item == null ? key : new class_1799(item).method_7964().getString();
    }

    /** A numeric limit, by key. */
    private static int number(String key) {
        return switch (key) {
            // Must stay equal to the base capacity passed in max_capacity below.
            case "base_capacity" -> 3;
            case "slots_per_chest" -> VSConfig.slotsPerChest();
            case "max_chests" -> VSConfig.maxChests();
            // With defaults, 8 chests × 27 slots = 216; with STORAGE off this gives the base of 3.
            case "max_capacity" -> VSConfig.capacityFor(VSConfig.maxChests(), 3);
            case "max_offers" -> VSConfig.maxOffers();
            case "max_trade_blocks" -> VSConfig.maxTradeBlocks();
            // Unknown keys show as 0.
            default -> 0;
        };
    }

    /** Push current values into Patchouli and reload if they changed since last time. */
    public static void refresh() {
        StringBuilder sig = new StringBuilder();
        try {
            for (var e : flags().entrySet()) {
                PatchouliAPI.get().setConfigFlag(e.getKey(), e.getValue());
                sig.append(e.getValue() ? '1' : '0');
            }
            String s = sig.toString();
            // Both the first call and an unchanged signature skip the reload.
            boolean changed = lastSignature != null && !s.equals(lastSignature);
            lastSignature = s;

            // With no world loaded the signature is still stored, so a change made then never
            // triggers a reload later.
            class_638 level = class_310.method_1551().field_1687;
            if (changed && level != null) {
                BookRegistry.INSTANCE.reloadContents(level);
            }
        } catch (Throwable t) {
            // Never let a guide failure propagate to the caller.
            ShopMod.LOGGER.warn("ElbeNia: could not refresh the guide ({})", t.toString());
        }
    }
}
