// Stand-in for the game with Fabric Loader: starts the client entrypoint of fabric.mod.json, then
// plays commands from standard input, one a line: join, key X, gamma V, tick [N].
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_746;

public final class Launch {
    public static void main(String[] args) throws Exception {
        start();
        run(new BufferedReader(new InputStreamReader(System.in, UTF_8)), new PrintStream(System.out, true, UTF_8));
    }

    public static void start() throws Exception {
        try (Reader r = new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"), UTF_8)) {
            // Only the first client entrypoint is created and run, whereas Fabric Loader runs
            // every one listed.
            String entrypoint = JsonParser.parseReader(r).getAsJsonObject().getAsJsonObject("entrypoints")
                .getAsJsonArray("client").get(0).getAsString();
            ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void run(BufferedReader in, PrintStream out) throws IOException {
        class_310 client = class_310.method_1551();
        class_332 drawContext = new class_332(out);
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            switch (word[0]) {
                case "join" -> client.field_1724 = new class_746();
                case "key" -> KeyBindingHelper.KEYS.stream()
                    .filter(key -> key.code == Character.toUpperCase(word[1].charAt(0))).forEach(class_304::press);
                case "gamma" -> client.field_1690.method_42473().setValue(Double.valueOf(word[1]));
                case "tick" -> {
                    for (int i = word.length > 1 ? Integer.parseInt(word[1]) : 1; i > 0; i--) {
                        // Each tick runs the end-tick listeners and then one HUD render with
                        // tickDelta 0. The game renders frames on their own schedule, not once per
                        // tick.
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
                        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(drawContext, 0f));
                        out.println("brightness " + client.field_1690.method_42473().getValue());
                    }
                }
                default -> out.println("unknown command: " + line);
            }
        }
    }
}
