// Stand-in for Minecraft 1.20's RegistryKeys, not the game's.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29179(null, new class_2960("minecraft", "item"));
}
