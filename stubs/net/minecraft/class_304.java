// Stand-in for the game's keybind (class_304): its name and category, and the static key lookup.
package net.minecraft;

public class class_304 {
    private final String name;
    private final String category;

    public class_304(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public String method_1423() {
        return category;
    }

    public String method_1431() {
        return name;
    }

    /** Rebuilds the key lookup in the game; this stand-in keeps none. */
    public static void method_1426() {
    }
}
