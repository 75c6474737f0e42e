// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>();

    /**
     * Handler and server are untyped Objects here, unlike in Fabric API.
     */
    public interface Join { void onPlayReady(Object handler, PacketSender sender, Object server); }
}
