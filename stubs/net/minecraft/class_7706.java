// Stand-in for Minecraft 1.20's ItemGroups, not the game's.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40197 = class_5321.method_29179(null, new class_2960("minecraft", "functional_blocks"));
}
