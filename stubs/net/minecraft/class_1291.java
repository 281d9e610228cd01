// Stand-in for Minecraft 1.20's StatusEffect, not the game's.
package net.minecraft;

public class class_1291 {
}
