// Stand-in for Fabric API's ClientPlayConnectionEvents (the handler is not modelled).
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(ls -> (h, client) -> ls.forEach(l -> l.onPlayDisconnect(h, client)));

    public interface Disconnect { void onPlayDisconnect(Object handler, class_310 client); }
}
