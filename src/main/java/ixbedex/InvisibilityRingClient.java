/*
 * Client entry point; onInitializeClient is empty, so client startup adds nothing.
 */
package ixbedex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class InvisibilityRingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
