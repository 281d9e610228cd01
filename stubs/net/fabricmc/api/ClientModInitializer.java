// Stand-in for Fabric Loader's ClientModInitializer, not the loader's.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
