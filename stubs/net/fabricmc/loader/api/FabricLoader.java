// Stand-in for Fabric Loader: the config folder of the game directory (run/, or -DgameDir=...).
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return () -> {
            try {
                // Reread every call; Fabric Loader fixes it at launch.
                return Files.createDirectories(Path.of(System.getProperty("gameDir", "run"), "config"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    Path getConfigDir();
}
