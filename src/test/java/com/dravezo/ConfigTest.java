/*
 * Checks that PrismConfig.load reads booleans loosely and resets keys missing from the file, by
 * writing two files into a fresh config folder and reloading after each.
 */
package com.dravezo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dravezo.config.PrismConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void trueInAnyCaseIsTrueOtherTextFalseAndMissingKeysTakeDefaults() throws Exception {
        Path config = Game.newConfig();

        // Only the text true counts, in any case: TRUE gives true, while yes gives false instead
        // of the default true.
        Files.writeString(config, "enableOnStartup = TRUE\nhudEnabled = yes\n");
        PrismConfig.load();
        assertEquals(List.of(true, false), List.of(PrismConfig.enableOnStartup, PrismConfig.hudEnabled));

        // Reloading must reset both fields. enableOnStartup falls from true to false, so a missing
        // key takes its default rather than the last loaded value.
        Files.writeString(config, "# nothing set\n");
        PrismConfig.load();
        assertEquals(List.of(false, true), List.of(PrismConfig.enableOnStartup, PrismConfig.hudEnabled));
    }
}
