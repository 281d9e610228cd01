// Stand-in for Minecraft 1.20's PlayerEntity, not the game's.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();
    private final Map<class_1291, class_1293> effects = new HashMap<>();
    public class_2561 actionBarMessage;

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(inventory.field_7545);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        return effects.remove(effect) != null;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }

    /**
     * Chat messages (actionBar false) are dropped here; the game shows them in chat.
     */
    public void method_7353(class_2561 message, boolean actionBar) {
        if (actionBar) {
            actionBarMessage = message;
        }
    }

    /**
     * Always 0 here, unlike the game, which returns the entity's position.
     */
    public double method_23317() {
        return 0;
    }

    public double method_23318() {
        return 0;
    }

    public double method_23321() {
        return 0;
    }

    public void tick() {
        // Durations count down each tick; -1 is endless.
        effects.values().removeIf(effect -> effect.duration != -1 && --effect.duration <= 0);
    }
}
