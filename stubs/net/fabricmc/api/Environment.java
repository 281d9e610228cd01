// Stand-in for Fabric Loader's Environment, not the loader's.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
