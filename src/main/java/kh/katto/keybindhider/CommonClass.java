/*
 * Loads the configuration once, then starts watching it for changes.
 */
package kh.katto.keybindhider;

import kh.katto.keybindhider.Config.Config;

public class CommonClass {
    public static void init() {
        Config.execute();
        Config.startConfigWatcher();
    }
}
