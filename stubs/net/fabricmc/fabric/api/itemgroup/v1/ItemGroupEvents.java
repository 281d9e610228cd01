// Stand-in for Fabric API's ItemGroupEvents, not Fabric API's.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1761;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, ModifyEntries> EVENTS = new HashMap<>();

    public static ModifyEntries modifyEntriesEvent(class_5321<class_1761> group) {
        return EVENTS.computeIfAbsent(group, key -> new ModifyEntries());
    }

    /**
     * Fabric API has an Event and a ModifyEntries interface here; this one class does both.
     */
    public static final class ModifyEntries {
        private final List<Consumer<FabricItemGroupEntries>> listeners = new ArrayList<>();

        public void register(Consumer<FabricItemGroupEntries> listener) {
            listeners.add(listener);
        }

        // the game fills the tab through this
        public void invoke(FabricItemGroupEntries entries) {
            listeners.forEach(listener -> listener.accept(entries));
        }
    }
}
