/*
 * Item that flips a boolean kept under "Active" in the stack's compound tag; that flag controls
 * both the glint and the class_1294.field_5905 effect. method_7836 reads the flag through
 * isActive, stores the inverse with setActive, then adds or removes the effect, sends a message
 * and plays a sound. All of this runs only when world.field_9236 is false. The player mixin reads
 * the same key each tick to remove a -1 duration effect when no active ring remains.
 */
package solnovo.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class InvisibilityRingItem extends class_1792 {
    /**
     * The mixin uses the literal "Active" rather than this constant, so a rename must touch both.
     */
    private static final String ACTIVE_KEY = "Active";

    public InvisibilityRingItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * A stack lacking the key reports false, so a fresh ring has no glint.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        // Enable the glint effect if the ring is active
        return isActive(stack);
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /**
     * Works on the stack in the hand used; a result is returned on both sides, but only the branch
     * below changes the flag.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // Toggle the active state of the ring
            boolean wasActive = isActive(stack);
            setActive(stack, !wasActive);

            // wasActive is captured before setActive, so this branch handles a change from false
            // or absent to true; duration -1 marks the effect the mixin may later remove.
            if (!wasActive) {
                // Ring has just been activated
                user.method_6092(new class_1293(class_1294.field_5905, -1, 0, false, false));
                user.method_7353(class_2561.method_43470("Invisibility Ring activated"), true);
                // Volume 0.5 at pitch 1.5 here, against pitch 0.8 on deactivation, so the states
                // are told apart only by pitch.
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879, class_3419.field_15248, 0.5f, 1.5f);
            } else {
                // Ring has just been deactivated
                user.method_6016(class_1294.field_5905);
                // Removes field_5905 regardless of duration.
                user.method_7353(class_2561.method_43470("Invisibility Ring deactivated"), true);
                world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_14879, class_3419.field_15248, 0.5f, 0.8f);
            }
        }

        // Returns the same stack object with the method_8608() result.
        return class_1271.method_29237(stack, world.method_8608());
    }

    /**
     * method_10545 is checked first, so a missing key counts as inactive.
     */
    private boolean isActive(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10545(ACTIVE_KEY) && nbt.method_10577(ACTIVE_KEY);
    }

    /**
     * Writes to the compound returned by method_7948, the one that isActive and the mixin also
     * read.
     */
    private void setActive(class_1799 stack, boolean active) {
        class_2487 nbt = stack.method_7948();
        nbt.method_10556(ACTIVE_KEY, active);
    }
}
