// Stand-in for Fabric Loader and the Minecraft server and client: runs the mod's entrypoints, then a login, menus, renderers and a logout.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.common.book.BookRegistry;

public final class Main {
    // Usage: Main <server config dir> <client config dir> [menu ids]. Each side loads the classpath anew, so each has its own statics.
    public static void main(String[] args) throws Exception {
        BiFunction<String, Object, Object> server = side(), client = side();
        server.apply("main", args[0]);
        client.apply("main", args[1]);
        client.apply("client", null);
        client.apply("guide", "init");
        client.apply("join", server.apply("join", null));
        client.apply("guide", "join");
        for (int i = 2; i < args.length; i++) client.apply("open", args[i]);
        client.apply("render", null);
        client.apply("disconnect", null);
        client.apply("guide", "disconnect");
    }

    @SuppressWarnings("unchecked")
    private static BiFunction<String, Object, Object> side() throws Exception {
        List<URL> cp = new ArrayList<>();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) cp.add(Path.of(p).toUri().toURL());
        ClassLoader loader = new URLClassLoader(cp.toArray(URL[]::new), ClassLoader.getPlatformClassLoader());
        return (BiFunction<String, Object, Object>) loader.loadClass(Side.class.getName()).getConstructor().newInstance();
    }

    public static final class Side implements BiFunction<String, Object, Object> {
        private final class_310 mc = class_310.method_1551();
        private int syncId;

        @Override
        public Object apply(String step, Object arg) {
            try {
                return run(step, arg);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private Object run(String step, Object arg) throws Exception {
            switch (step) {
                case "main" -> {
                    FabricLoader.configDir = Path.of((String) arg);
                    for (Object o : entrypoints("main")) ((ModInitializer) o).onInitialize();
                    System.out.println("main entrypoint ran, config " + FabricLoader.configDir.resolve("elbenia-common.json"));
                }
                case "client" -> {
                    for (Object o : entrypoints("client")) ((ClientModInitializer) o).onInitializeClient();
                    System.out.println("client entrypoint ran");
                }
                case "join" -> {
                    if (arg == null) { // server: the player joins, what is sent is collected as bytes
                        List<byte[]> sent = new ArrayList<>();
                        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(null, p -> sent.add(PayloadTypeRegistry.playS2C().encode(p)), null);
                        System.out.println("server: player joined, " + sent.size() + " payload(s) sent");
                        return sent;
                    }
                    mc.field_1687 = new class_638();
                    mc.field_1724 = new class_746();
                    mc.field_1761 = new class_636();
                    for (byte[] b : (List<byte[]>) arg) {
                        class_8710 p = PayloadTypeRegistry.playS2C().decode(b);
                        System.out.println("client: received " + p.method_56479().comp_2242() + " (" + b.length + " bytes)");
                        ClientPlayNetworking.receive(p);
                    }
                }
                case "open" -> {
                    class_3917 type = class_7923.field_41187.method_10223(class_2960.method_60654((String) arg));
                    class_437 screen = class_3929.open(type, mc, ++syncId, class_2561.method_43470((String) arg));
                    class_1703 menu = mc.field_1724.field_7512;
                    System.out.println("open " + arg + ": menu " + menu.getClass().getSimpleName() + ", screen " + screen.getClass().getSimpleName());
                    screen.method_25394(new class_332(), 0, 0, 0);
                    List<Integer> shown = new ArrayList<>();
                    for (class_1735 s : menu.field_7761) if (s.method_7682()) shown.add(s.field_7874);
                    System.out.println("    slots shown (" + shown.size() + " of " + menu.field_7761.size() + "): " + shown);
                }
                case "render" -> {
                    var helperOf = (java.util.function.Function<class_922, LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper>) r ->
                            new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                                @Override public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> f) { r.features.add(f); }
                            };
                    for (String name : new String[] {"villager", "zombie"}) {
                        class_1299 type = name.equals("villager") ? class_1299.field_6077 : new class_1299<>();
                        class_922 renderer = new class_922<>(new class_583<>());
                        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer, helperOf.apply(renderer), null);
                        System.out.println(name + " renderer layers: " + renderer.features.stream().map(f -> f.getClass().getSimpleName()).toList());
                        for (Object f : renderer.features) ((class_3887) f).method_4199(new class_4587(), null, 0, new class_1309(), 0, 0, 0, 0, 0, 0);
                    }
                }
                case "disconnect" -> {
                    ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(null, mc);
                    mc.field_1687 = null;
                    System.out.println("client: disconnected");
                }
                case "guide" -> printGuide((String) arg);
                default -> throw new IllegalArgumentException(step);
            }
            return null;
        }

        private List<Object> entrypoints(String kind) throws Exception {
            ClassLoader loader = getClass().getClassLoader();
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind))
                out.add(Class.forName(e.getAsString(), true, loader).getConstructor().newInstance());
            return out;
        }

        // The guide as Patchouli would show it: flags that are on, whether it reloaded, and the pages whose flag is on.
        private void printGuide(String when) throws Exception {
            PatchouliAPI.IPatchouliAPI api = PatchouliAPI.get();
            System.out.println("guide after " + when + (BookRegistry.INSTANCE.reloads > 0 ? ": book reloaded" : ": not reloaded"));
            BookRegistry.INSTANCE.reloads = 0;
            System.out.println("  flags on: " + api.flags.entrySet().stream().filter(e -> e.getValue()).map(e -> e.getKey()).toList());
            Path entries = Path.of(getClass().getClassLoader().getResource("assets/elbenia/patchouli_books/guide/en_us/entries").toURI());
            try (Stream<Path> files = Files.list(entries)) {
                for (Path f : files.sorted().toList()) {
                    JsonObject entry = JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                    System.out.println("  " + entry.get("name").getAsString());
                    for (JsonElement p : entry.getAsJsonArray("pages")) {
                        JsonObject page = p.getAsJsonObject();
                        if (!page.has("flag") || api.getConfigFlag(page.get("flag").getAsString()))
                            System.out.println("    " + api.expand(page.get("text").getAsString()));
                    }
                }
            }
        }
    }
}
