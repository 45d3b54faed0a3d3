/*
 * Client entry point that, once the loader calls onInitializeClient, reads the saved settings and
 * then starts the client logic.
 */
package com.dravezo;

import com.dravezo.client.DraveZoClient;
import com.dravezo.config.PrismConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class DraveZo implements ClientModInitializer {

    public static final String MOD_ID = "dravezo";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        LOGGER.info("[DraveZo] Initialising...");
        // Must run before init, which copies enableOnStartup into PrismState.ENABLED.
        PrismConfig.load();
        DraveZoClient.init();
    }
}
