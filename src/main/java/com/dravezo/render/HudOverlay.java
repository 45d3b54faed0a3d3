/*
 * Draws a short-lived status badge: show restarts a 100-tick countdown, tick lowers it once per
 * client tick, and render draws the current on/off state while the count is positive.
 */
package com.dravezo.render;

import com.dravezo.PrismState;
import com.dravezo.config.PrismConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public final class HudOverlay {

    // 5s total: 80 ticks = 4s visible, last 20 = 1s fade out
    private static final int SHOW_TICKS = 80;
    private static final int FADE_TICKS = 20;
    private static final int TOTAL_TICKS = SHOW_TICKS + FADE_TICKS; // 100

    private static final int PAD_X = 8;
    private static final int PAD_Y = 8;
    private static final int BG_PADDING = 4;
    private static int ticksLeft = 0;

    public static void show(final boolean enabled) {
        ticksLeft = TOTAL_TICKS;
    }

    public static void tick() {
        if (ticksLeft > 0) ticksLeft--;
    }

    public static void render(final class_332 ctx) {
        // The countdown still runs when hudEnabled is false; only the drawing is skipped.
        if (!PrismConfig.hudEnabled || ticksLeft <= 0) return;

        class_310 mc = class_310.method_1551();
        class_327 font = mc.field_1772;

        // Fade out during last FADE_TICKS, full alpha otherwise
        float alpha = ticksLeft > FADE_TICKS
            ? 1.0F
            : (float) ticksLeft / FADE_TICKS;

        // With 10 ticks left alpha is 10/20 = 0.5, giving a = 127 here and bgAlpha = 64 below.
        int a = (int) (alpha * 255f) & 0xFF;
        boolean on = PrismState.ENABLED;

        String icon = "✦ ";
        String label = "Prism Light: " + (on ? "ON" : "OFF");
        int totalW = font.method_1727(icon) + font.method_1727(label);
        int lineH  = font.field_2000;

        int bgAlpha = (int) (alpha * 128f) & 0xFF;
        // The rectangle is the text area grown by BG_PADDING on each side, from (4, 4) to (12 +
        // totalW, 12 + lineH).
        ctx.method_25294(PAD_X - BG_PADDING, PAD_Y - BG_PADDING,
                 PAD_X + totalW + BG_PADDING, PAD_Y + lineH + BG_PADDING,
                 bgAlpha << 24 | 0x000000);

        // Alpha goes in the top byte of each ARGB colour, OR-ed with the fixed RGB value.
        ctx.method_25303(font, icon, PAD_X, PAD_Y, a << 24 | 0xAA88FF);
        ctx.method_25303(font, label, PAD_X + font.method_1727(icon), PAD_Y,
                     a << 24 | (on ? 0xFFFF55 : 0xFF5555));
    }
}
