// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    public static Path configDir;

    /**
     * Returns a fresh instance, unlike Fabric Loader's shared singleton.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return configDir; }
}
