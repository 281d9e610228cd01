// Stand-in for Minecraft 1.20's ItemGroup, not the game's.
package net.minecraft;

public class class_1761 {
}
