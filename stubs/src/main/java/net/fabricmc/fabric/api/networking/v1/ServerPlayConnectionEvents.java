// Stand-in for Fabric API's ServerPlayConnectionEvents (handler and server are not modelled).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(ls -> (h, sender, server) -> ls.forEach(l -> l.onPlayReady(h, sender, server)));

    public interface Join { void onPlayReady(Object handler, PacketSender sender, Object server); }
}
