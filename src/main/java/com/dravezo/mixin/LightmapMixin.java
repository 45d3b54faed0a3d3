package com.dravezo.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Empty mixin class.
 *
 * The fullbright logic lives in {@link com.dravezo.client.DraveZoClient}
 * (END_CLIENT_TICK handler). No injection is required.
 */
@Environment(EnvType.CLIENT)
public class LightmapMixin {
}
