/*
 * With enableOnStartup set, brightness stays 1.0 before join, is forced to 16.0 on the first tick
 * with a player, and returns to 1.0 at the first press.
 */
package com.dravezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StartupTest {

    @Test
    void enableOnStartupForcesFullbrightFromFirstWorldTickUntilFirstPress() throws Exception {
        Game.start("enableOnStartup = true\nhudEnabled = false\n");

        assertEquals("brightness 1.0\nbrightness 16.0\nbrightness 1.0\n", Game.play("tick\njoin\ntick\nkey P\ntick"));
    }
}
