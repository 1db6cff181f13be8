/*
 * Runs CommonClass.init() once, on the first end of a client tick where field_1690 is non-null,
 * because the initial load dereferences field_1690.
 */
package kh.katto.keybindhider;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;

public class Keybindhider implements ClientModInitializer {
    private static boolean initialized = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
            if (!initialized && client.field_1690 != null) {
                CommonClass.init();
                initialized = true;
            }
        });
    }
}
