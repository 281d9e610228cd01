// Stand-in for the Minecraft client, not the game: it starts the mod and has a player run the actions given.
package standin;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Game {
    public static void main(String[] actions) throws ReflectiveOperationException {
        Loader.launch(EnvType.CLIENT);
        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoke(tab);
        System.out.println("functional tab: " + tab.items.stream().map(class_7923.field_41178::method_10221).toList());

        class_1937 client = new class_1937(true);
        class_1937 server = new class_1937(false);
        // Unlike the game, the one player lives in the server world, even while use runs against
        // the client world.
        class_1657 player = new class_1657(server);
        class_1799 ring = tab.items.get(0).method_7854();
        player.method_31548().method_5447(player.method_31548().field_7545, ring);
        for (String action : actions) {
            switch (action) {
                case "use" -> {
                    // A right-click runs the item's use on the client, then on the server.
                    class_1792 held = player.method_5998(class_1268.field_5808).method_7909();
                    held.method_7836(client, player, class_1268.field_5808);
                    held.method_7836(server, player, class_1268.field_5808);
                }
                case "tick" -> player.tick();
                // Dropping only empties the selected slot; no item entity appears as in the game.
                case "drop" -> player.method_31548().method_5447(player.method_31548().field_7545, class_1799.field_8037);
                case "potion" -> player.method_6092(new class_1293(class_1294.field_5905, 3600, 0, false, true));
                default -> {
                    System.out.println("unknown action " + action + "; actions: use, tick, drop, potion");
                    System.exit(2);
                }
            }
            class_1293 invisibility = player.method_6112(class_1294.field_5905);
            System.out.printf("%-6s Active=%s glint=%s invisible=%s duration=%s message=%s pitch=%s%n", action,
                    ring.method_7948().method_10577("Active"), ring.method_7909().method_7886(ring),
                    invisibility != null, invisibility == null ? "-" : invisibility.method_5584(),
                    player.actionBarMessage == null ? "-" : player.actionBarMessage.method_10851(),
                    server.lastSound == null ? "-" : server.lastPitch);
        }
    }
}
