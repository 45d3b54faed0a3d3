/*
 * Runs the mod in-process for the tests. newConfig sets the gameDir system property, which
 * FabricLoader.getInstance reads on every call, so each test gets its own empty config folder.
 * start writes the optional file before Launch.start creates the mod from fabric.mod.json, so the
 * file is in place when the mod starts. play then feeds a script of commands to Launch.run and
 * returns everything it printed. The static lists in KeyBindingHelper and the events are only ever
 * added to, so each start adds to them.
 */
package com.dravezo;

import static java.nio.charset.StandardCharsets.UTF_8;

import host.Launch;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

/** Starts the mod as the example does, in a new game directory outside the checkout, and plays commands. */
final class Game {

    /** Points the game directory at a new temporary folder and returns its config file. */
    static Path newConfig() throws IOException {
        // A new temporary folder on each call keeps one test from reading another's config;
        // getConfigDir then creates its config subfolder.
        System.setProperty("gameDir", Files.createTempDirectory("dravezo").toString());
        return FabricLoader.getInstance().getConfigDir().resolve("dravezo.properties");
    }

    /** Writes the config file unless it is null, then starts the mod through fabric.mod.json. */
    static Path start(final String file) throws Exception {
        Path config = newConfig();
        if (file != null) Files.writeString(config, file);
        Launch.start();
        return config;
    }

    /**
     * Runs the commands one per line and prints to an autoflushing UTF-8 stream, so every line is
     * in the buffer when it is read back. The result holds each tick's HUD lines followed by that
     * tick's brightness line.
     */
    static String play(final String commands) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Launch.run(new BufferedReader(new StringReader(commands)), new PrintStream(out, true, UTF_8));
        return out.toString(UTF_8);
    }

    private Game() {}
}
