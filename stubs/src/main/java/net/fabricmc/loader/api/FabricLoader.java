// Stand-in for Fabric Loader's FabricLoader: the config dir the host sets.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static Path configDir;

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return configDir; }
}
