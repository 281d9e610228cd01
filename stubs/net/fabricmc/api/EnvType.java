// Stand-in for Fabric Loader's EnvType, not the loader's.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
