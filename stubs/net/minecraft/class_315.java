// Stand-in for the game's options (class_315): the array of all keybinds, set by the host.
package net.minecraft;

public class class_315 {
    public class_304[] field_1839 = new class_304[0];
}
