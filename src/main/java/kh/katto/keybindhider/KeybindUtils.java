/*
 * Filters the field_1839 array down to the entries that KeybindVariables.isKeybindHidden does not
 * reject, keeping their order. It logs each check and each hidden entry when consoleLogs is set.
 * It then calls class_304.method_1426() and returns the survivors as a new array. For example,
 * three entries with one in a hidden category yield two.
 */
package kh.katto.keybindhider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_310;

public class KeybindUtils {
    public static class_304[] getVisibleKeyBindings() {
        class_304[] keyMappings = class_310.method_1551().field_1690.field_1839;
        List<class_304> visibleKeyBindings = new ArrayList<>();
        for (class_304 keyMapping : keyMappings) {
            // The category is matched against hiddenCategories and the name against
            // hiddenKeybinds.
            String category = keyMapping.method_1423();
            String keyName = keyMapping.method_1431();
            if (KeybindVariables.isConsoleLogsEnabled()) {
                Constants.LOG.info(String.format("Checking keybind \"%s\" in category \"%s\".", keyName, category));
            }
            if (KeybindVariables.isKeybindHidden(keyMapping)) {
                if (KeybindVariables.isConsoleLogsEnabled()) {
                    Constants.LOG.warn(String.format("Hiding keybind \"%s\" in category \"%s\".", keyName, category));
                }
            } else {
                visibleKeyBindings.add(keyMapping);
            }
        }
        class_304.method_1426();
        return visibleKeyBindings.toArray(new class_304[0]);
    }
}
