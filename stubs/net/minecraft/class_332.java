// Stand-in for the game's draw context: prints what it is asked to draw.
package net.minecraft;

import java.io.PrintStream;

public class class_332 {
    private final PrintStream out;

    public class_332(PrintStream out) {
        this.out = out;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        out.printf("fill %d %d %d %d %08X%n", x1, y1, x2, y2, color);
    }

    public int method_25303(class_327 font, String text, int x, int y, int color) {
        out.printf("text %d %d %08X %s%n", x, y, color, text);
        return x + font.method_1727(text);
    }
}
