// Stand-in for Minecraft 1.20's SoundCategory, not the game's.
package net.minecraft;

public enum class_3419 {
    field_15248
}
