// Stand-in for the game with Fabric Loader, to run the mod here: it starts the client entrypoints named in
// fabric.mod.json, then ticks the client every 50 ms until stopped. Options appear after one second, as at the
// game's start.
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only plain class-name strings are read here. Fabric Loader also accepts entrypoint
        // objects with an adapter and value.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance())
                    .onInitializeClient();
        }

        class_310 client = class_310.method_1551();
        long start = System.currentTimeMillis();
        while (true) {
            if (client.field_1690 == null && System.currentTimeMillis() - start >= 1000) {
                class_315 options = new class_315();
                options.field_1839 = new class_304[] {
                        new class_304("key.forward", "key.categories.movement"),
                        new class_304("key.jump", "key.categories.movement"),
                        new class_304("key.inventory", "key.categories.inventory"),
                        new class_304("key.chat", "key.categories.multiplayer")};
                client.field_1690 = options;
            }
            ClientTickEvents.END_CLIENT_TICK.fire(client);
            Thread.sleep(50);
        }
    }
}
