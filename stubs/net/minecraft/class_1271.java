// Stand-in for Minecraft 1.20's TypedActionResult, not the game's.
package net.minecraft;

public record class_1271<T>(T value, boolean accepted, boolean swing) {
    public static <T> class_1271<T> method_29237(T value, boolean swing) {
        return new class_1271<>(value, true, swing);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(value, false, false);
    }
}
