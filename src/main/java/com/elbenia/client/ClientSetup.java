/*
 * Client startup that binds each of four mod menu types to a screen factory, registers receivers
 * for the four sync payloads from the server, adds the badge layer to one entity type's renderer,
 * and keeps the Patchouli guide matched to whichever config is active.
 */
package com.elbenia.client;

import com.elbenia.config.ShopConfigSpec;
import com.elbenia.network.SyncAllowedPacket;
import com.elbenia.network.SyncConfigPacket;
import com.elbenia.network.SyncOffersPacket;
import com.elbenia.network.SyncStatsPacket;
import com.elbenia.registry.ModMenus;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1299;
import net.minecraft.class_3929;
import net.minecraft.class_492;
import net.minecraft.class_922;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // Each call pairs a menu type with a constructor taking (menu, inventory, title). The
        // fourth uses an explicit lambda that builds class_492.
        class_3929.method_17542(ModMenus.SHOP_CONFIG, ShopConfigScreen::new);
        class_3929.method_17542(ModMenus.SHOP_TRADE, ShopTradeScreen::new);
        class_3929.method_17542(ModMenus.SHOP_STOCK, ShopStockScreen::new);
        class_3929.method_17542(ModMenus.SHOP_MERCHANT,
                (menu, inv, title) -> new class_492(menu, inv, title));

        // These handlers forward only the payload; the networking context argument is ignored.
        ClientPlayNetworking.registerGlobalReceiver(SyncAllowedPacket.TYPE,
                (payload, context) -> SyncAllowedPacket.handleClient(payload));
        ClientPlayNetworking.registerGlobalReceiver(SyncOffersPacket.TYPE,
                (payload, context) -> SyncOffersPacket.handleClient(payload));
        ClientPlayNetworking.registerGlobalReceiver(SyncStatsPacket.TYPE,
                (payload, context) -> SyncStatsPacket.handleClient(payload));

        // Add the shop badge cover layer to villager renderers.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, renderer, helper, context) -> {
            // Only this one entity type gets the layer.
            if (type == class_1299.field_6077 && renderer instanceof class_922 vr) {
                // The pattern variable vr hands the layer a renderer already typed as class_922.
                helper.register(new ShopBadgeCoverLayer(vr));
            }
        });

        // Server values arrive through this payload. The disconnect handler below replaces them
        // with values from the local file, because applyToRuntime sets every field through
        // VSConfig.apply.
        ClientPlayNetworking.registerGlobalReceiver(SyncConfigPacket.TYPE,
                (payload, context) -> SyncConfigPacket.handleClient(payload));

        // On disconnect, re-apply the local config and refresh the guide for it.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // This must run before refresh, since refresh builds its guide flags from the current
            // VSConfig values.
            ShopConfigSpec.applyToRuntime();
            GuideSync.refresh();
        });

        // Guide: per-upgrade item substitutions + conditional pages.
        GuideSync.registerFunctions();
        // GuideSync reloads the book only when the flag signature changes from a previous one.
        // This first call therefore sets the flags and records the signature without reloading.
        GuideSync.refresh();
    }
}
