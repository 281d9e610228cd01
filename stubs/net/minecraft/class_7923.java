// Stand-in for Minecraft 1.20's Registries, not the game's.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
}
