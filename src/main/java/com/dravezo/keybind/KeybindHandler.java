/*
 * Registers the toggle key binding, default P, through Fabric and exposes it in TOGGLE_KEY for the
 * tick handler to poll.
 */
package com.dravezo.keybind;

import com.dravezo.DraveZo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public final class KeybindHandler {

    public static final String CATEGORY = "key.categories.dravezo";
    /**
     * Null until register runs, so register must be called before any code reads it.
     */
    public static class_304 TOGGLE_KEY;

    public static void register() {
        TOGGLE_KEY = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.dravezo.toggle",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_P,
            CATEGORY
        ));
        DraveZo.LOGGER.info("[DraveZo] Keybind registered (default: P)");
    }

    private KeybindHandler() {}
}
