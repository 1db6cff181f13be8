/*
 * Checks that Config.execute loads the JSON file at KeybindVariables.file into the shared static
 * settings, replacing them on each load rather than merging.
 */
package kh.katto.keybindhider.Config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import kh.katto.keybindhider.KeybindVariables;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test
    void readsTheFileReplacingTheListsAndSurvivesAnEmptyOne(@TempDir Path dir) throws IOException {
        // Pointing the path into a temp dir means each run starts empty and touches no real
        // config.
        KeybindVariables.file = dir.resolve("keybindhider.json").toFile();
        class_310.method_1551().field_1690 = new class_315();
        load("{\"hiddenCategories\": [\"key.categories.movement\"], \"hiddenKeybinds\": [\"key.chat\"], \"consoleLogs\": true}");
        assertEquals(List.of("key.categories.movement"), KeybindVariables.hiddenCategories);
        assertEquals(List.of("key.chat"), KeybindVariables.hiddenKeybinds);
        assertTrue(KeybindVariables.consoleLogs);

        // Keys missing from this file fall back to defaults, so the category list empties and
        // consoleLogs turns false.
        load("{\"hiddenKeybinds\": [\"key.chat\"]}");
        assertEquals(List.of(), KeybindVariables.hiddenCategories);
        assertEquals(List.of("key.chat"), KeybindVariables.hiddenKeybinds);
        assertFalse(KeybindVariables.consoleLogs);

        // An empty file must not throw, and the keybind list from the last good load stays.
        assertDoesNotThrow(() -> load(""));
        assertEquals(List.of("key.chat"), KeybindVariables.hiddenKeybinds);
    }

    /**
     * Loads synchronously, so the next assertion sees the result.
     */
    private static void load(String json) throws IOException {
        Files.writeString(KeybindVariables.file.toPath(), json);
        Config.execute();
    }
}
