// Stand-in for Minecraft 1.20's StatusEffectInstance, not the game's.
package net.minecraft;

public class class_1293 {
    final class_1291 effect;
    int duration;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
    }

    public int method_5584() {
        return duration;
    }
}
