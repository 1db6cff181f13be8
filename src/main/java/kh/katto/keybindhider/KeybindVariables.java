/*
 * Holds the shared state: both hidden lists, the logging flag, the config file and its parsed
 * JSON. Config.execute() writes this state, and the client side reads it.
 */
package kh.katto.keybindhider;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_304;

public class KeybindVariables {

    public static List<String> hiddenCategories = new CopyOnWriteArrayList<>();
    public static List<String> hiddenKeybinds = new CopyOnWriteArrayList<>();
    public static boolean consoleLogs = false;

    /**
     * A hidden category or a hidden name is enough on its own, using exact, case-sensitive string
     * equality.
     */
    public static boolean isKeybindHidden(class_304 keyMapping) {
        return hiddenCategories.contains(keyMapping.method_1423()) ||
                hiddenKeybinds.contains(keyMapping.method_1431());
    }

    public static boolean isConsoleLogsEnabled() {
        return consoleLogs;
    }

    /**
     * The relative path resolves against the working directory.
     */
    public static File file = new File("config/keybindhider.json");
    public static JsonObject main = new JsonObject();
}
