package com.dravezo;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class PrismState {

    /**
     * Off at each launch unless enableOnStartup is set; the toggle key is what flips it.
     */
    public static volatile boolean ENABLED = false;

    private PrismState() {}
}
