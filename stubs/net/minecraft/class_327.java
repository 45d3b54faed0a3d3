// Stand-in for the game's font: 6 pixels a character, 9 a line.
package net.minecraft;

public class class_327 {
    public int field_2000 = 9;

    public int method_1727(String text) {
        // Game glyph widths vary.
        return 6 * text.codePointCount(0, text.length());
    }
}
