// Stand-in for Minecraft 1.20's StatusEffects, not the game's.
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5905 = new class_1291();
}
