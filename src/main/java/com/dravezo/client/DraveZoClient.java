/*
 * Forces full brightness by writing 16.0 into the gamma value through reflection. Each client tick
 * counts down the HUD timer, applies one toggle per queued key press and, while enabled, reapplies
 * 16.0; savedGamma keeps the earlier value so that switching off can restore it.
 */
package com.dravezo.client;

import com.dravezo.DraveZo;
import com.dravezo.PrismState;
import com.dravezo.config.PrismConfig;
import com.dravezo.keybind.KeybindHandler;
import com.dravezo.render.HudOverlay;

import java.lang.reflect.Field;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_7172;

@Environment(EnvType.CLIENT)
public final class DraveZoClient {

    /**
     * Restored when fullbright is switched off; stays 1.0 if the mod starts enabled and is
     * switched off before ever being switched on.
     */
    private static double savedGamma = 1.0;

    public static void init() {
        PrismState.ENABLED = PrismConfig.enableOnStartup;
        KeybindHandler.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // While field_1724 is null the whole tick is skipped, so neither the HUD timer nor key
            // presses are handled then.
            if (client.field_1724 == null) return;

            HudOverlay.tick();

            // Each true return toggles once, so an even number of presses within one tick leaves
            // the state unchanged.
            while (KeybindHandler.TOGGLE_KEY.method_1436()) {
                toggle(client);
            }

            if (PrismState.ENABLED) {
                // Reapplied every tick, so any other change to the value is overwritten at the
                // next tick end.
                forceGamma(client, 16.0);
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            HudOverlay.render(drawContext);
        });

        DraveZo.LOGGER.info("[DraveZo] Ready. Press P to toggle fullbright.");
    }

    private static void toggle(final class_310 client) {
        if (PrismState.ENABLED) {
            PrismState.ENABLED = false;
            forceGamma(client, savedGamma);
            HudOverlay.show(false);
        } else {
            // Read before forcing 16.0, otherwise the saved value would be the forced one.
            savedGamma = getGamma(client);
            PrismState.ENABLED = true;
            forceGamma(client, 16.0);
            HudOverlay.show(true);
        }
        PrismConfig.save();

        DraveZo.LOGGER.info("[DraveZo] After toggle, gamma fields:");
        for (Field f : class_7172.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                Object val = f.get(client.field_1690.method_42473());
                DraveZo.LOGGER.info("  field '{}' type={} value={}",
                    f.getName(), f.getType().getSimpleName(), val);
            } catch (Exception e) {
                DraveZo.LOGGER.info("  field '{}' ERROR: {}", f.getName(), e.getMessage());
            }
        }
    }

    /**
     * Returns the first Double-typed field value found in the class_7172 instance, or 1.0 if none
     * can be read.
     */
    private static double getGamma(final class_310 client) {
        for (Field f : class_7172.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                Object val = f.get(client.field_1690.method_42473());
                if (val instanceof Double d) return d;
            } catch (Exception ignored) {}
        }
        return 1.0;
    }

    private static void forceGamma(final class_310 client, final double target) {
        class_7172<Double> gamma = client.field_1690.method_42473();
        boolean set = false;
        // Sets every field currently holding a Double, not only the first, and logs each one; a
        // failing field is logged and the loop moves on.
        for (Field f : class_7172.class.getDeclaredFields()) {
            try {
                f.setAccessible(true);
                Object val = f.get(gamma);
                if (val instanceof Double) {
                    f.set(gamma, target);
                    set = true;
                    DraveZo.LOGGER.info("[DraveZo] Set field '{}' to {}", f.getName(), target);
                }
            } catch (Exception e) {
                DraveZo.LOGGER.warn("[DraveZo] Failed field '{}': {}", f.getName(), e.getMessage());
            }
        }
        if (!set) {
            DraveZo.LOGGER.warn("[DraveZo] No Double field found in SimpleOption!");
        }
    }
}
