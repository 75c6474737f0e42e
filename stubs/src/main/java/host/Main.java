// Stand-in for Fabric Loader and the Minecraft server and client.
package host;

import com.google.gson.*;
import java.io.File;
import java.net.*;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.common.book.BookRegistry;

public final class Main {
    public static void main(String[] args) throws Exception {
        Object sent = side().getMethod("server", String.class).invoke(null, args[0]);
        side().getMethod("client", String.class, List.class, String[].class).invoke(null, args[1], sent, Arrays.copyOfRange(args, 2, args.length));
    }

    private static Class<?> side() throws Exception {
        List<URL> cp = new ArrayList<>();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) cp.add(Path.of(p).toUri().toURL());
        // Both sides run in this one JVM. A loader with no parent loads the class path anew for
        // each call, so server and client keep separate static state and only the encoded payload
        // bytes pass between them.
        return new URLClassLoader(cp.toArray(URL[]::new), null).loadClass(Main.class.getName());
    }

    public static List<byte[]> server(String dir) throws Exception {
        init(dir, "main");
        List<byte[]> sent = new ArrayList<>();
        // JOIN listeners get a null handler and server here, and sending only records the encoded
        // bytes for the client.
        for (var l : ServerPlayConnectionEvents.JOIN.listeners) l.onPlayReady(null, p -> sent.add(PayloadTypeRegistry.playS2C().encode(p)), null);
        return sent;
    }

    public static void client(String dir, List<byte[]> sent, String[] menus) throws Exception {
        init(dir, "main");
        init(dir, "client");
        guide("init");
        class_310 mc = class_310.method_1551();
        mc.field_1687 = new class_638();
        mc.field_1724 = new class_1657();
        mc.field_1761 = new class_636();
        for (byte[] b : sent) ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().decode(b));
        guide("join");
        for (int i = 0; i < menus.length; i++) {
            class_465<?> screen = class_3929.open(class_7923.field_41187.method_10223(class_2960.method_60654(menus[i])), mc, i, class_2561.method_43470(menus[i]));
            System.out.println(menus[i] + ": " + mc.field_1724.field_7512.getClass().getSimpleName() + " in " + screen.getClass().getSimpleName());
            screen.method_25394(new class_332(), 0, 0, 0);
            System.out.println("    shown: " + mc.field_1724.field_7512.field_7761.stream().filter(class_1735::method_7682).map(s -> s.field_7874).toList());
        }
        for (class_1299 type : new class_1299[] {class_1299.field_6077, new class_1299<>()}) {
            class_922 r = new class_922<>(new class_583<>());
            for (var l : LivingEntityFeatureRendererRegistrationCallback.EVENT.listeners) l.registerRenderers(type, r, f -> r.features.add(f), null);
            System.out.println((type == class_1299.field_6077 ? "villager" : "zombie") + " layers: " + r.features.stream().map(f -> f.getClass().getSimpleName()).toList());
            for (Object f : r.features) ((class_3887) f).method_4199(null, null, 0, null, 0, 0, 0, 0, 0, 0);
        }
        for (var l : ClientPlayConnectionEvents.DISCONNECT.listeners) l.onPlayDisconnect(null, mc);
        guide("disconnect");
    }

    private static void init(String dir, String kind) throws Exception {
        FabricLoader.configDir = Path.of(dir);
        for (JsonElement e : read("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            Object o = Class.forName(e.getAsString()).getConstructor().newInstance();
            if (o instanceof ModInitializer m) m.onInitialize(); else ((ClientModInitializer) o).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) throws Exception {
        return JsonParser.parseString(new String(Main.class.getResourceAsStream(resource).readAllBytes())).getAsJsonObject();
    }

    private static void guide(String when) throws Exception {
        var api = PatchouliAPI.get();
        System.out.println("guide after " + when + (BookRegistry.INSTANCE.reloads > 0 ? ", reloaded" : "") + "; flags on: " + api.flags.keySet().stream().filter(api::getConfigFlag).toList());
        BookRegistry.INSTANCE.reloads = 0;
        for (JsonElement p : read("/assets/elbenia/patchouli_books/guide/en_us/entries/shop.json").getAsJsonArray("pages")) {
            JsonObject page = p.getAsJsonObject();
            if (!page.has("flag") || api.getConfigFlag(page.get("flag").getAsString())) System.out.println("    " + api.expand(page.get("text").getAsString()));
        }
    }
}
