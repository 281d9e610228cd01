/*
 * Hooks the head of class_1657's tick so that, when field_9236 is false, the player's inventory
 * slots are scanned for a ring whose "Active" flag is true. If none is found and the player has a
 * class_1294.field_5905 effect with duration -1, that effect is removed. This keeps the ring's
 * infinite effect only while an active ring stays in the scanned slots.
 */
package ixbedex.mixin;

import ixbedex.InvisibilityRing;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void ixbedex$onPlayerTick(CallbackInfo ci) {
        // The double cast is the usual Mixin way to reach the target instance, since this class
        // does not extend class_1657.
        class_1657 player = (class_1657) (Object) this;
        if (!player.method_37908().field_9236) {
            boolean hasActiveRing = false;
            // Scans slots 0 through method_5439() - 1 and breaks at the first active ring, so one
            // active ring is enough.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                // Compared by identity with the registered instance, so other items never count.
                if (stack.method_7909() == InvisibilityRing.INVISIBILITY_RING_ITEM) {
                    class_2487 nbt = stack.method_7948();
                    if (nbt.method_10545("Active") && nbt.method_10577("Active")) {
                        hasActiveRing = true;
                        break;
                    }
                }
            }

            // Evaluated every server-side tick but acts only when no active ring was found and the
            // effect is present.
            if (!hasActiveRing && player.method_6059(class_1294.field_5905)) {
                class_1293 effect = player.method_6112(class_1294.field_5905);
                // Only remove the effect if it's infinite and likely caused by the ring
                if (effect != null && effect.method_5584() == -1) {
                    // An effect whose duration is not -1 is left in place; for example, a finite
                    // one from another source survives while the ring is off.
                    player.method_6016(class_1294.field_5905);
                }
            }
        }
    }
}
