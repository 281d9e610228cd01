// Stand-in for Minecraft 1.20's World, not the game's.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public class_3414 lastSound;
    public float lastPitch;

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public boolean method_8608() {
        return field_9236;
    }

    /**
     * Only records sound and pitch; nothing is played.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        lastSound = sound;
        lastPitch = pitch;
    }
}
