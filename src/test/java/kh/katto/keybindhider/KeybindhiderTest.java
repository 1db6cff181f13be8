/*
 * Checks that the client entrypoint registers an end-of-tick listener that writes a default config
 * once, on the first tick where the client has options.
 */
package kh.katto.keybindhider;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeybindhiderTest {
    @Test
    void setupRunsOnceAtFirstTickWithOptions(@TempDir Path dir) throws Exception {
        KeybindVariables.file = dir.resolve("config/keybindhider.json").toFile();
        class_310 client = class_310.method_1551();
        new Keybindhider().onInitializeClient();

        ClientTickEvents.END_CLIENT_TICK.fire(client);
        // The client has no options yet, so this tick writes nothing.
        assertFalse(KeybindVariables.file.exists());

        client.field_1690 = new class_315();
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        assertEquals("{\"hiddenCategories\":[],\"hiddenKeybinds\":[],\"consoleLogs\":false}",
                Files.readString(KeybindVariables.file.toPath()).replaceAll("\\s", ""));

        // No file after a later tick shows that setup does not run again.
        KeybindVariables.file.delete();
        ClientTickEvents.END_CLIENT_TICK.fire(client);
        assertFalse(KeybindVariables.file.exists());
    }
}
