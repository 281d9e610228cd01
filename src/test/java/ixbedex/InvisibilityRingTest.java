/*
 * Checks the invisibility ring by launching the mod's entry points once, then calling method_7836
 * and the player's tick directly on a fresh server world, player and ring per test, and reading
 * back the stack's Active tag, glint, effect duration, action-bar text and last sound pitch.
 */
package ixbedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Loader;

/** Runs with the stand-in loader as agent, so class_1657 has the mixin. */
class InvisibilityRingTest {
    private static final class_1291 INVISIBILITY = class_1294.field_5905;
    /**
     * Filled once in launch from the listeners on the functional-blocks tab event, and shared by
     * all tests.
     */
    private static final FabricItemGroupEntries TAB = new FabricItemGroupEntries();

    private final class_1937 server = new class_1937(false);
    private final class_1657 player = new class_1657(server);
    /**
     * JUnit makes a new instance per test, so each test starts with its own world, player and
     * untagged ring.
     */
    private final class_1799 ring = InvisibilityRing.INVISIBILITY_RING_ITEM.method_7854();

    @BeforeAll
    static void launch() throws ReflectiveOperationException {
        Loader.launch(EnvType.CLIENT);
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoke(TAB);
    }

    private void use(class_1937 world) {
        // field_7545 keeps its default 0, so slot 0 is the stack method_5998 returns for any hand.
        player.method_31548().method_5447(0, ring);
        ring.method_7909().method_7836(world, player, class_1268.field_5808);
    }

    private boolean active() {
        // A tag that was never set reads false, so a fresh ring counts as inactive.
        return ring.method_7948().method_10577("Active");
    }

    @Test
    void launchRegistersTheRingInTheItemRegistryAndTheFunctionalTab() {
        assertEquals(new class_2960("invisibility-ring-twfcngvj", "ixbedex"), class_7923.field_41178.method_10221(InvisibilityRing.INVISIBILITY_RING_ITEM));
        assertEquals(List.of(InvisibilityRing.INVISIBILITY_RING_ITEM), TAB.items);
    }

    @Test
    void useOnTheServerTogglesTheRingItsGlintAndItsEndlessInvisibility() {
        assertFalse(ring.method_7909().method_7886(ring));
        use(server);
        assertTrue(active());
        assertTrue(ring.method_7909().method_7886(ring));
        // -1 is the endless duration that tick never counts down or removes.
        assertEquals(-1, player.method_6112(INVISIBILITY).method_5584());
        assertEquals("Invisibility Ring activated", player.actionBarMessage.method_10851());
        assertEquals(1.5f, server.lastPitch);

        use(server);
        assertFalse(active());
        assertFalse(ring.method_7909().method_7886(ring));
        assertFalse(player.method_6059(INVISIBILITY));
        assertEquals("Invisibility Ring deactivated", player.actionBarMessage.method_10851());
        assertEquals(0.8f, server.lastPitch);
    }

    @Test
    void useOnTheClientChangesNothing() {
        use(new class_1937(true));
        assertFalse(active());
        assertFalse(player.method_6059(INVISIBILITY));
        // actionBarMessage changes only through method_7353 with actionBar true, so null means no
        // action-bar message was sent.
        assertNull(player.actionBarMessage);
    }

    @Test
    void tickTakesTheRingsInvisibilityOnceNoActiveRingIsInTheInventory() {
        use(server);
        // an inactive ring ahead of the active one does not end the search
        class_1799 inactive = InvisibilityRing.INVISIBILITY_RING_ITEM.method_7854();
        player.method_31548().method_5447(0, inactive);
        player.method_31548().method_5447(1, ring);
        player.tick();
        assertTrue(player.method_6059(INVISIBILITY));

        player.method_31548().method_5447(1, class_1799.field_8037);
        player.tick();
        // The plain tick keeps a -1 effect forever, so its removal here comes from code added to
        // tick.
        assertFalse(player.method_6059(INVISIBILITY));
    }

    @Test
    void tickLeavesAnOrdinaryInvisibilityEffectAlone() {
        player.method_6092(new class_1293(INVISIBILITY, 3600, 0, false, true));
        player.tick();
        // One tick takes 3600 to 3599, so the effect was neither removed nor made endless.
        assertEquals(3599, player.method_6112(INVISIBILITY).method_5584());
    }
}
