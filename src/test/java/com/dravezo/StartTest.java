/*
 * Starts the mod with no config file and checks what happens at startup. The mod writes the
 * default config with a comment above each key and registers exactly one binding, on P, in its own
 * category. The first world tick after pressing P shows the ON notice and ends with brightness
 * forced to 16.0.
 */
package com.dravezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class StartTest {

    @Test
    void loaderStartsModWhichWritesDefaultConfigAndRegistersKeyAndListeners() throws Exception {
        Path config = Game.start(null);

        assertEquals("""
            # Prism's Light — config
            # Auto-enable fullbright when loading a world
            enableOnStartup = false
            # Show the HUD toggle notification
            hudEnabled = true
            """, Files.readString(config));
        class_304 key = KeyBindingHelper.KEYS.get(0);
        assertEquals(List.of(1, GLFW.GLFW_KEY_P, "key.categories.dravezo"),
            List.of(KeyBindingHelper.KEYS.size(), key.code, key.category));
        String out = Game.play("join\nkey P\ntick");
        assertTrue(out.contains("Prism Light: ON") && out.endsWith("brightness 16.0\n"), out);
    }
}
