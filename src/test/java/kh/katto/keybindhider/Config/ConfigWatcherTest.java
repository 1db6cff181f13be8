/*
 * Checks that Config.startConfigWatcher reloads the file in the background after each save, and
 * keeps working after a save that fails to parse.
 */
package kh.katto.keybindhider.Config;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import kh.katto.keybindhider.KeybindVariables;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigWatcherTest {
    @Test
    void reloadsChangesEvenAfterAMalformedSave(@TempDir Path dir) throws Exception {
        KeybindVariables.file = dir.resolve("keybindhider.json").toFile();
        class_310.method_1551().field_1690 = new class_315();
        Files.writeString(KeybindVariables.file.toPath(), "{\"hiddenKeybinds\": [\"key.jump\"]}");
        Config.startConfigWatcher();
        awaitHidden("key.jump");

        // The cut-off array is invalid JSON, and the two-second pause lets the watcher see it
        // before the valid save follows.
        Files.writeString(KeybindVariables.file.toPath(), "{\"hiddenKeybinds\": [");
        Thread.sleep(2000);
        Files.writeString(KeybindVariables.file.toPath(), "{\"hiddenKeybinds\": [\"key.chat\"]}");
        awaitHidden("key.chat");
    }

    private static void awaitHidden(String keybind) throws InterruptedException {
        // Polls up to 50 times at 100 ms, so a reload gets about five seconds.
        for (int i = 0; i < 50 && !KeybindVariables.hiddenKeybinds.contains(keybind); i++) {
            Thread.sleep(100);
        }
        assertTrue(KeybindVariables.hiddenKeybinds.contains(keybind), keybind + " was not loaded");
    }
}
