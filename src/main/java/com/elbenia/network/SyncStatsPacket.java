/*
 * Payload carrying a menu's sync id and the shop's chest count from server to client. The client
 * handler sets the count only on an open ShopStockMenu with the same sync id, which changes that
 * menu's capacities at once.
 */
package com.elbenia.network;

import com.elbenia.menu.ShopStockMenu;

import net.minecraft.*;

/** Server → Client. The chest count of the shop whose stock menu is open. */
public record SyncStatsPacket(int containerId, int chests) implements class_8710 {

    public static final class_8710.class_9154<SyncStatsPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elbenia", "sync_stats"));

    public static final class_9139<class_2540, SyncStatsPacket> STREAM_CODEC = new class_9139<>() {
        // Arguments are evaluated left to right, so the first int read is the sync id, as encode
        // writes it.
        @Override public SyncStatsPacket decode(class_2540 buf) { return new SyncStatsPacket(buf.method_10816(), buf.method_10816()); }
        @Override public void encode(class_2540 buf, SyncStatsPacket value) { buf.method_10804(value.containerId).method_10804(value.chests); }
    };

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    public static void handleClient(SyncStatsPacket msg) {
        if (class_310.method_1551().field_1724.field_7512 instanceof ShopStockMenu m && m.field_7763 == msg.containerId)
            m.setChests(msg.chests);
    }
}
