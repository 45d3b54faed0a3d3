/*
 * Checks the toggle notice frame by frame against exact fill and text commands. The notice starts
 * at full opacity, is at about half alpha on the 91st tick, and is redrawn at full strength with
 * the new state on the next press. Nothing is drawn on the 101st tick after a press.
 */
package com.dravezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;

class HudTest {

    /**
     * The box ends at x 114 because the font here gives 6 pixels a character: the 15 characters of
     * Prism Light: ON start at x 20 and end at 110, plus 4. OFF adds one character, hence 120. The
     * \s keeps the trailing space that the text block would otherwise strip.
     */
    private static final String ON = """
        fill 4 4 114 21 80000000
        text 8 8 FFAA88FF ✦\s
        text 20 8 FFFFFF55 Prism Light: ON
        """;

    @Test
    void noticeShowsStateThenFadesAndRestartsOnEachToggle() throws Exception {
        Game.start(null);

        // Splitting on each brightness line leaves in frames[i] what tick i+1 drew. Frames 0 to 90
        // follow the first press and frames 91 to 191 follow the second.
        String[] frames = Game.play("join\nkey P\ntick 91\nkey P\ntick 101").split("brightness .*\n", -1);
        assertEquals(ON, frames[0]);
        assertEquals(ON, frames[80]);
        assertEquals("""
            fill 4 4 114 21 40000000
            text 8 8 7FAA88FF ✦\s
            text 20 8 7FFFFF55 Prism Light: ON
            """, frames[90]);
        assertEquals("""
            fill 4 4 120 21 80000000
            text 8 8 FFAA88FF ✦\s
            text 20 8 FFFF5555 Prism Light: OFF
            """, frames[91]);
        assertEquals(List.of(true, ""), List.of(frames[190].contains("OFF"), frames[191]));
    }
}
