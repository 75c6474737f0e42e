/*
 * Payload carrying a menu's sync id and its offers from server to client, where each offer is a
 * cost stack and a result stack. Each stack travels as its item's registry id followed by its
 * count. The client handler passes the list only to an open ShopTradeMenu with the same sync id,
 * which trims it to the offer limit.
 */
package com.elbenia.network;

import com.elbenia.config.VSConfig;
import com.elbenia.menu.ShopTradeMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

/** Server → Client. The offers, {cost, result}, of the shop whose trade menu is open. */
public record SyncOffersPacket(int containerId, List<class_1799[]> offers) implements class_8710 {

    public static final class_8710.class_9154<SyncOffersPacket> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655("elbenia", "sync_offers"));

    public static final class_9139<class_2540, SyncOffersPacket> STREAM_CODEC = new class_9139<>() {
        @Override public SyncOffersPacket decode(class_2540 buf) {
            int id = buf.method_10816();
            List<class_1799[]> offers = new ArrayList<>();
            // Array elements are evaluated left to right, so the first stack read is the cost.
            // Decode takes exactly two stacks per offer, so every array that encode writes must
            // hold exactly two.
            for (int n = buf.method_10816(); n > 0; n--) offers.add(new class_1799[] {readStack(buf), readStack(buf)});
            return new SyncOffersPacket(id, offers);
        }
        @Override public void encode(class_2540 buf, SyncOffersPacket value) {
            buf.method_10804(value.containerId).method_10804(value.offers.size());
            // Items go as registry ids, like VSConfig.encode; an unknown one reads as an empty stack.
            for (class_1799[] o : value.offers) for (class_1799 s : o) buf.method_10812(class_7923.field_41178.method_10221(s.method_7909())).method_10804(s.method_7947());
        }
    };

    private static class_1799 readStack(class_2540 buf) {
        // The count follows the id, in the order encode writes them.
        return new class_1799(VSConfig.parseItem(buf.method_10810().toString(), class_1802.field_8162), buf.method_10816());
    }

    @Override public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }

    public static void handleClient(SyncOffersPacket msg) {
        if (class_310.method_1551().field_1724.field_7512 instanceof ShopTradeMenu m && m.field_7763 == msg.containerId)
            m.setOffers(msg.offers);
    }
}
