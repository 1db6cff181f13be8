/*
 * Checks that KeybindUtils.getVisibleKeyBindings drops keybinds whose category or name is hidden,
 * leaves the options array unchanged, and logs each hidden keybind to standard error only while
 * consoleLogs is on.
 */
package kh.katto.keybindhider;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.jupiter.api.Test;

class KeybindUtilsTest {
    @Test
    void leavesOutListedKeybindsAndLogsThemWhenAsked() {
        class_304 forward = new class_304("key.forward", "key.categories.movement");
        class_304 jump = new class_304("key.jump", "key.categories.movement");
        class_304 inventory = new class_304("key.inventory", "key.categories.inventory");
        class_304 chat = new class_304("key.chat", "key.categories.multiplayer");
        class_315 options = new class_315();
        options.field_1839 = new class_304[] {forward, jump, inventory, chat};
        class_310.method_1551().field_1690 = options;
        // Inventory is hidden by its category and jump by its name, so only forward and chat
        // remain, in their original order.
        KeybindVariables.hiddenCategories = List.of("key.categories.inventory");
        KeybindVariables.hiddenKeybinds = List.of("key.jump");
        KeybindVariables.consoleLogs = true;
        PrintStream err = System.err;
        ByteArrayOutputStream logs = new ByteArrayOutputStream();
        // The log lines go to standard error, so it is captured here, and the finally block
        // restores it even when an assertion fails.
        System.setErr(new PrintStream(logs, true));
        try {
            assertArrayEquals(new class_304[] {forward, chat}, KeybindUtils.getVisibleKeyBindings());
            assertArrayEquals(new class_304[] {forward, jump, inventory, chat}, options.field_1839);
            // Each log line carries the keybind name between its first pair of quotes, and jump
            // comes before inventory because that is their order in the options array.
            assertEquals(List.of("key.jump", "key.inventory"), logs.toString().lines()
                    .filter(line -> line.contains("Hiding")).map(line -> line.split("\"")[1]).toList());

            logs.reset();
            KeybindVariables.consoleLogs = false;
            KeybindUtils.getVisibleKeyBindings();
            // With logging off, the call must write nothing at all.
            assertEquals("", logs.toString());
        } finally {
            System.setErr(err);
        }
    }
}
