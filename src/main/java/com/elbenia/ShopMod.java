/*
 * Runs once at mod start on both sides. It loads the menu types, registers codecs for the four
 * server-to-client payloads and applies the config to runtime values. It then hooks player joins
 * so that each joining player is sent a captured config payload.
 */
package com.elbenia;

import com.elbenia.config.ShopConfigSpec;
import com.elbenia.network.*;
import com.elbenia.registry.ModMenus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class ShopMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("elbenia");

    @Override
    public void onInitialize() {
        ModMenus.register();
        // Codecs must be registered before any of these payloads is encoded or decoded, and that
        // includes the config sent on join below.
        PayloadTypeRegistry.playS2C().register(SyncConfigPacket.TYPE, SyncConfigPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SyncAllowedPacket.TYPE, SyncAllowedPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SyncOffersPacket.TYPE, SyncOffersPacket.STREAM_CODEC);
        PayloadTypeRegistry.playS2C().register(SyncStatsPacket.TYPE, SyncStatsPacket.STREAM_CODEC);
        ShopConfigSpec.applyToRuntime();
        // Every client gets the server's values on login.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> sender.sendPacket(SyncConfigPacket.capture()));
    }
}
