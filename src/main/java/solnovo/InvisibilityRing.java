/*
 * Registers the mod's single ring item at startup and lists it in a creative tab. onInitialize
 * builds a registry key from MOD_ID and the path "solnovo". It creates an InvisibilityRingItem
 * through registerItem and keeps the returned instance in INVISIBILITY_RING_ITEM. Then it hooks
 * the item-group event for class_7706.field_40197 to add that same instance.
 */
package solnovo;

import solnovo.item.InvisibilityRingItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InvisibilityRing implements ModInitializer {
    public static final String MOD_ID = "invisibility-ring";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Null until onInitialize assigns it; the player mixin matches inventory stacks against this
     * exact instance by identity.
     */
    public static class_1792 INVISIBILITY_RING_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Invisibility Ring Mod!");

        class_2960 itemId = new class_2960(MOD_ID, "solnovo");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The factory lambda takes the settings created here and passes them, after
        // method_7889(1), to the item constructor.
        INVISIBILITY_RING_ITEM = registerItem(itemKey, settings -> new InvisibilityRingItem(settings.method_7889(1)), new class_1792.class_1793().method_7889(1));

        // Adding the item to its creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> entries.method_45421(INVISIBILITY_RING_ITEM));
    }

    /**
     * Applies the factory, registers the result in class_7923.field_41178 under the key's
     * identifier, and returns method_10230's result so the caller stores the registered item.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        T item = factory.apply(settings);
        return class_2378.method_10230(class_7923.field_41178, key.method_29177(), item);
    }
}
