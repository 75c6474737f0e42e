/*
 * Payload carrying a menu's sync id and a list of player names from server to client. The codec
 * writes the id, the name count and then each name, and decode reads them back in that order. The
 * client handler gives the names only to an open ShopConfigMenu with the same sync id.
 */
package com.elbenia.network;

import com.elbenia.menu.ShopConfigMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** Server → Client. The players allowed in the shop whose config menu is open. */
public record SyncAllowedPacket(int containerId, List<String> names) implements class_8710 {

    /**
     * ShopMod registers this id together with STREAM_CODEC.
     */
    public static final class_8710.class_9154<SyncAllowedPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elbenia", "sync_allowed"));

    public static final class_9139<class_2540, SyncAllowedPacket> STREAM_CODEC = new class_9139<>() {
        @Override public SyncAllowedPacket decode(class_2540 buf) {
            int id = buf.method_10816();
            List<String> names = new ArrayList<>();
            // A count of zero or less gives an empty list.
            for (int n = buf.method_10816(); n > 0; n--) names.add(buf.method_19772());
            return new SyncAllowedPacket(id, names);
        }
        @Override public void encode(class_2540 buf, SyncAllowedPacket value) {
            buf.method_10804(value.containerId).method_10804(value.names.size());
            value.names.forEach(buf::method_10814);
        }
    };

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    public static void handleClient(SyncAllowedPacket msg) {
        // Only the menu it was sent for takes it, not one opened since.
        if (class_310.method_1551().field_1724.field_7512 instanceof ShopConfigMenu m && m.field_7763 == msg.containerId)
            m.setAllowed(msg.names);
    }
}
