// Stand-in for the game's client (class_310): the one client, and its options, null until the host sets them.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_315 field_1690;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
