// Stand-in for Fabric Loader's ClientModInitializer: the "client" entrypoint that the runner calls after "main".
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
