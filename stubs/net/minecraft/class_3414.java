// Stand-in for Minecraft 1.20's SoundEvent, not the game's.
package net.minecraft;

public class class_3414 {
}
