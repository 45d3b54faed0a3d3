/*
 * Traces brightness through key presses and gamma changes with the HUD off, then checks the config
 * file that the toggles rewrite.
 */
package com.dravezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ToggleTest {

    @Test
    void keyForcesBrightnessEveryTickAndRestoresItAndEachToggleSavesConfig() throws Exception {
        Path config = Game.start("hudEnabled = false\n");

        // A press before the world loads waits for it; two presses in one tick end where they began.
        assertEquals("""
            brightness 1.0
            brightness 16.0
            brightness 16.0
            brightness 16.0
            brightness 0.5
            """, Game.play("key P\ntick\njoin\ngamma 0.5\ntick\ngamma 0.7\ntick\nkey P\nkey P\ntick\nkey P\ntick"));
        // The last press restores 0.5, the value from before forcing began, so the 0.7 set while
        // forced is lost. The saved file has only the header comment, not the comment above each
        // key that the default file has.
        assertEquals("# Prism's Light — config\nenableOnStartup = false\nhudEnabled = false\n",
            Files.readString(config));
    }
}
