/*
 * Calls the server and client initializers once and then drives one shared client and player.
 * Config cases write the common config file, fire the disconnect listeners, which reload it, and
 * then check both the file and the resulting values. Payloads pass through the registered codecs
 * as bytes before delivery. The last test runs a whole server-then-client pass and checks its
 * printed output.
 */
package com.elbenia;

import static org.junit.jupiter.api.Assertions.*;

import com.elbenia.client.ClientSetup;
import com.elbenia.config.VSConfig;
import com.elbenia.menu.ShopStockMenu;
import com.elbenia.network.*;
import com.elbenia.registry.ModMenus;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import vazkii.patchouli.common.book.BookRegistry;

// Through the mod's entrypoints, with the stand-ins as host.
class ElbeniaTest {
    /**
     * Shared across tests, like the config file, so each test sees the state that earlier tests
     * left behind.
     */
    static final class_310 MC = class_310.method_1551();
    static final class_1799 CHEST = new class_1799(class_1802.field_8106);

    @BeforeAll
    static void init() throws Exception {
        FabricLoader.configDir = Files.createDirectories(Path.of("target/test-config"));
        new ShopMod().onInitialize();
        new ClientSetup().onInitializeClient();
        MC.field_1724 = new class_1657();
        MC.field_1761 = new class_636();
    }

    /**
     * Returns the file after the reload, which shows whether it was rewritten with defaults or
     * left as written.
     */
    static String disconnectWith(String json) throws Exception {
        Path f = FabricLoader.configDir.resolve("elbenia-common.json");
        Files.writeString(f, json);
        ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(null, MC));
        return Files.readString(f);
    }

    static <T extends class_1703> T open(class_3917<T> type, int id) {
        class_3929.open(type, MC, id, null);
        return (T) MC.field_1724.field_7512;
    }

    /**
     * Encoding and decoding first means a codec mismatch fails the test, not only a handler fault.
     */
    static void receive(class_8710 p) {
        ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().decode(PayloadTypeRegistry.playS2C().encode(p)));
    }

    @Test
    void configRulesHoldInTheMenusAndTheGuide() throws Exception {
        disconnectWith("{\"storage\": {\"maxChests\": 99, \"slotsPerChest\": \"many\"}, \"trades\": {\"maxOffers\": -3}, \"upgrades\": {\"immortality\": {\"item\": \"Not An Id\"}}}");
        var s = open(ModMenus.SHOP_CONFIG, 1).field_7761;
        // Expected results: maxChests 99 gives a chest-slot limit of 16, maxOffers -3 gives 1, and
        // the non-numeric slotsPerChest becomes 27.
        assertEquals("16 1 27", s.get(7).method_7676(CHEST) + " " + VSConfig.maxOffers() + " " + VSConfig.slotsPerChest());
        assertTrue(s.get(0).method_7680(new class_1799(class_1802.field_8137)) && s.get(1).method_7680(new class_1799(class_1802.field_27063)) && !s.get(1).method_7680(CHEST));
        assertEquals("{oops", disconnectWith("{oops")); // left for the user to fix
        // The rewritten file holds the default "maxOffers": 8, which is changed to 3 here to check
        // that a valid edit survives the next reload.
        String edited = disconnectWith("{\"upgrades\": {\"storage\": {\"enabled\": false}, \"trades\": {\"enabled\": false}}}").replace("\"maxOffers\": 8", "\"maxOffers\": 3");
        assertEquals(edited, disconnectWith(edited));
        assertEquals("1 0", VSConfig.maxOffers() + " " + VSConfig.maxTradeBlocks()); // TRADES off, so not 3
        // The menu opened earlier reads the config on each call, so with storage off the chest
        // slot refuses a chest and its limit is 1.
        assertFalse(s.get(7).method_7680(CHEST) || s.get(7).method_7676(CHEST) != 1);
        assertEquals(0, BookRegistry.INSTANCE.reloads); // the flags changed, but no world is loaded
    }

    @Test
    void syncedDataReachesOnlyItsOpenMenu() throws Exception {
        disconnectWith("{}");
        var screen = class_3929.open(ModMenus.SHOP_STOCK, MC, 3, null);
        var m = (ShopStockMenu) MC.field_1724.field_7512;
        var s = m.field_7761;
        m.storage.setStackInSlot(40, CHEST); // left past the active capacity of 3
        // Slot 2 accepts because index 2 is under 3; slot 3 is shown but refuses because it lies
        // past the active capacity.
        assertTrue(s.get(2).method_7680(CHEST) && s.get(3).method_7682() && !s.get(3).method_7680(CHEST));
        for (int i = 0; i < 4; i++) screen.method_25401(0, 0, 0, -1);
        // Slot 22 now maps to index 40 (2 * 9 + 22), so the four steps were clamped at scroll 2.
        assertSame(CHEST, s.get(22).method_7677());
        // Sync id 4 does not match the open menu 3, so the chest count stays 0.
        receive(new SyncStatsPacket(4, 2));
        assertFalse(s.get(22).method_7680(CHEST));
        // With the matching id, 2 chests raise the active capacity past index 40.
        receive(new SyncStatsPacket(3, 2));
        assertTrue(s.get(22).method_7680(CHEST));
        var c = open(ModMenus.SHOP_CONFIG, 5);
        receive(new SyncAllowedPacket(5, List.of("Alex")));
        receive(new SyncAllowedPacket(6, List.of("Eve")));
        assertEquals(List.of("Alex"), c.getAllowed());
        var t = open(ModMenus.SHOP_TRADE, 7);
        receive(new SyncOffersPacket(8, Collections.nCopies(1, new class_1799[] {CHEST, CHEST})));
        assertTrue(t.getOffers().isEmpty());
        receive(new SyncOffersPacket(7, Collections.nCopies(9, new class_1799[] {new class_1799(class_1802.field_8733, 2), CHEST})));
        // Nine offers are cut to the default limit of 8, and the cost keeps its count of 2 and its
        // item through the id round trip.
        assertEquals("8 2 emerald block", t.getOffers().size() + " " + t.getOffers().get(0)[0].method_7947() + " " + t.getOffers().get(0)[0].method_7964().getString());
    }

    // The start as the example host plays it.
    @Test
    void serverConfigHoldsOnTheClientUntilDisconnect(@TempDir Path dir) throws Exception {
        Files.writeString(Files.createDirectories(dir.resolve("s")).resolve("elbenia-common.json"),
                "{\"upgrades\": {\"storage\": {\"enabled\": false}, \"access\": {\"enabled\": false}}, \"trades\": {\"maxOffers\": 2}}");
        PrintStream out = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b));
        // Arguments: the server config dir, the client config dir, then the menu ids to open in
        // order.
        host.Main.main(new String[] {dir + "/s", dir + "/c", "elbenia:shop_config", "elbenia:shop_merchant"});
        System.setOut(out);
        // The sections are [0] before any guide, [1] init, [2] join and [3] disconnect.
        String[] o = b.toString().split("guide after ");
        assertTrue(Files.readString(dir.resolve("c/elbenia-common.json")).contains("\"slotsPerChest\": 27"));
        assertTrue(o[1].startsWith("init; ") && o[1].contains("216 slots") && o[3].startsWith("disconnect, reloaded") && o[3].contains("storage_many"));
        // After join the server's values apply: storage is off and the offer limit is 2.
        assertTrue(o[2].startsWith("join, reloaded") && o[2].contains("no_storage") && o[2].contains("\n    1 more offer") && !o[2].contains("chest"));
        assertTrue(o[2].contains("shop_config.png") && o[2].contains("shown: [0, 1, 2, 3, 5, 6, 8, ") && o[2].contains("class_1728 in class_492"));
        // The layer is added for villagers only.
        assertTrue(o[2].contains("villager layers: [ShopBadgeCoverLayer]\n    render ") && o[2].contains("zombie layers: []"));
    }
}
