// Stand-in for Minecraft 1.20's Hand, not the game's.
package net.minecraft;

public enum class_1268 {
    field_5808
}
