/*
 * Reads a JSON file from the loader's config directory and fills in any missing key with its
 * default. It then passes the parsed, clamped values to VSConfig.apply. The flow is read, then
 * per-section filling through obj, then apply, then a write through a temporary file.
 */
package com.elbenia.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.elbenia.ShopMod;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_7923;

/**
 * Loads {@code elbenia-common.json}, applies it to {@link VSConfig}, and writes the file back
 * with any missing values filled in so every setting is visible.
 */
public final class ShopConfigSpec {
    private ShopConfigSpec() {}
    /**
     * Disabling HTML escaping keeps characters such as '<' or '=' literal in the written file
     * instead of turning them into unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("elbenia-common.json");
    }

    /** Read the file (creating any missing sections with defaults), apply to {@link VSConfig}, and
     * persist the completed file if anything was added. */
    public static void applyToRuntime() {
        // A missing or non-object file yields an empty object, so every default below is added
        // and the file is then rewritten with defaults; an unreadable one is left as it is.
        JsonObject read = read(), root = read != null ? read : new JsonObject();
        // This is set whenever a default is inserted, and it decides at the end whether the file
        // is rewritten.
        boolean changed = false;

        JsonObject upgrades = obj(root, "upgrades");
        // Flags are indexed by ordinal and ids are appended in values() order, so
        // ids.get(u.ordinal()) in VSConfig.apply lines up.
        boolean[] flags = new boolean[VSConfig.Upgrade.values().length];
        List<String> ids = new ArrayList<>(flags.length);
        // This default is kept only if the movement section lacks staticItem; otherwise the file's
        // value replaces it.
        String staticId = "minecraft:amethyst_shard";
        for (VSConfig.Upgrade u : VSConfig.Upgrade.values()) {
            JsonObject o = obj(upgrades, u.key);
            if (!o.has("enabled")) { o.addProperty("enabled", true); changed = true; }
            // The default item is stored as its registry id string, the same form parseItem later
            // resolves.
            if (!o.has("item")) { o.addProperty("item", class_7923.field_41178.method_10221(u.defaultItem).toString()); changed = true; }
            flags[u.ordinal()] = o.get("enabled").getAsBoolean();
            ids.add(o.get("item").getAsString());
            // Only the movement section carries the extra staticItem key.
            if (u == VSConfig.Upgrade.MOVEMENT) {
                if (!o.has("staticItem")) { o.addProperty("staticItem", staticId); changed = true; }
                staticId = o.get("staticItem").getAsString();
            }
        }

        JsonObject storage = obj(root, "storage");
        // These defaults match the values VSConfig.resetDefaults uses.
        if (!storage.has("maxChests")) { storage.addProperty("maxChests", 8); changed = true; }
        if (!storage.has("slotsPerChest")) { storage.addProperty("slotsPerChest", 27); changed = true; }

        JsonObject trades = obj(root, "trades");
        if (!trades.has("maxOffers")) { trades.addProperty("maxOffers", 8); changed = true; }

        // The note is added only when absent, so an edited note survives. It plays no part in the
        // applied values.
        if (!root.has("_comment")) {
            root.addProperty("_comment",
                    "ElbeNia: server-side values sent to every client on login. maxChests 1-16, slotsPerChest (total capped at 432), maxOffers 1-8 (free offer included). A disabled upgrade hides its slot and turns the feature off; items are registry ids.");
            changed = true;
        }

        // For example, maxChests 40 clamps to 16, slotsPerChest 0 becomes 1, and maxOffers "abc"
        // falls back to 8. The lower bound for chests here is 1, although VSConfig.apply itself
        // would allow 0.
        VSConfig.apply(flags, ids, staticId,
                clamp(num(storage.get("maxChests"), 8), 1, VSConfig.ABS_MAX_CHESTS),
                clamp(num(storage.get("slotsPerChest"), 27), 1, VSConfig.ABS_MAX_STORAGE),
                clamp(num(trades.get("maxOffers"), 8), 1, VSConfig.ABS_MAX_OFFERS));
        // A file that already held every key is never rewritten.
        if (changed && read != null) write(root);
    }

    private static JsonObject read() {
        Path f = file();
        // A missing file, an empty file or a top-level non-object all reach the empty object at
        // the end.
        if (Files.exists(f)) {
            try (Reader r = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
                JsonElement e = GSON.fromJson(r, JsonElement.class);
                if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            } catch (Exception ex) {
                ShopMod.LOGGER.warn("ElbeNia: invalid config {}, using defaults ({})", f, ex.getMessage());
                // Null lets the caller tell an unparseable file apart from an absent one.
                return null;
            }
        }
        return new JsonObject();
    }

    private static void write(JsonObject root) {
        Path f = file();
        try {
            Files.createDirectories(f.getParent());
            // Writing to a sibling .tmp and then moving it means a failed write leaves the
            // previous file untouched.
            Path tmp = f.resolveSibling(f.getFileName() + ".tmp");
            try (Writer w = Files.newBufferedWriter(tmp, StandardCharsets.UTF_8)) {
                GSON.toJson(root, w);
            }
            Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            ShopMod.LOGGER.warn("ElbeNia: could not write config {} ({})", f, ex.getMessage());
        }
    }

    private static JsonObject obj(JsonObject parent, String key) {
        // A key holding a non-object, such as a number, is replaced in place within parent, so
        // later additions land in the tree that gets written.
        if (!parent.has(key) || !parent.get(key).isJsonObject()) parent.add(key, new JsonObject());
        return parent.getAsJsonObject(key);
    }

    private static int num(JsonElement e, int def) {
        // A non-numeric value falls back to the default.
        try { return e.getAsInt(); } catch (RuntimeException ex) { return def; }
    }

    private static int clamp(int v, int min, int max) {
        // For example, clamp(20, 1, 16) gives min(16, 20) = 16, then max(1, 16) = 16.
        return Math.max(min, Math.min(max, v));
    }
}
