/*
 * Keeps two settings in static fields and reads or writes them as a properties file in the
 * loader's config directory. load fills the fields once at startup; save rewrites the whole file
 * from the current field values.
 */
package com.dravezo.config;

import com.dravezo.DraveZo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public final class PrismConfig {

    public static boolean enableOnStartup = false;
    public static boolean hudEnabled = true;

    private static final String FILE_NAME = "dravezo.properties";

    public static void load() {
        final Path file = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);

        // On first launch the defaults are written and the field initialisers stay in effect.
        if (!Files.exists(file)) {
            writeDefaults(file);
            DraveZo.LOGGER.info("[DraveZo] Config created with defaults.");
            return;
        }

        final Properties p = new Properties();
        try (BufferedReader r = Files.newBufferedReader(file)) {
            p.load(r);
        } catch (IOException e) {
            DraveZo.LOGGER.error("[DraveZo] Failed to load config, using defaults.", e);
            // On a read error the fields keep whatever values they held before.
            return;
        }

        // Properties skips the spaces around '=', so 'enableOnStartup = true' yields 'true'; any
        // value other than true, ignoring case, parses as false.
        enableOnStartup = Boolean.parseBoolean(p.getProperty("enableOnStartup", "false"));
        hudEnabled = Boolean.parseBoolean(p.getProperty("hudEnabled", "true"));

        DraveZo.LOGGER.info("[DraveZo] Config: enableOnStartup={}, hudEnabled={}", enableOnStartup, hudEnabled);
    }

    public static void save() {
        Path file = FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
        // newBufferedWriter truncates an existing file, so the explanatory comment lines from
        // writeDefaults are gone after the first save.
        try (PrintWriter pw = new PrintWriter(Files.newBufferedWriter(file))) {
            pw.println("# Prism's Light — config");
            pw.println("enableOnStartup = " + enableOnStartup);
            pw.println("hudEnabled = " + hudEnabled);
        } catch (IOException e) {
            DraveZo.LOGGER.error("[DraveZo] Failed to save config.", e);
        }
    }

    private static void writeDefaults(Path file) {
        try (PrintWriter pw = new PrintWriter(Files.newBufferedWriter(file))) {
            pw.println("# Prism's Light — config");
            pw.println("# Auto-enable fullbright when loading a world");
            pw.println("enableOnStartup = false");
            pw.println("# Show the HUD toggle notification");
            pw.println("hudEnabled = true");
        } catch (IOException e) {
            DraveZo.LOGGER.error("[DraveZo] Failed to write default config.", e);
        }
    }

    private PrismConfig() {}
}
