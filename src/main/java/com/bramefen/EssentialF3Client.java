package com.bramefen;

import com.bramefen.client.KeyBindings;
import com.bramefen.command.EF3Command;
import com.bramefen.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class EssentialF3Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Charger la configuration
        ConfigManager.load();

        // Runs after load(), so the callbacks registered here start from the saved values.
        KeyBindings.register();
        // Polled at the end of every tick; register() must run first, or handleKeyPress reads null
        // keys.
        ClientTickEvents.END_CLIENT_TICK.register(client -> KeyBindings.handleKeyPress());

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            EF3Command.register(dispatcher);
        });

        EssentialF3.LOGGER.info("EssentialF3 client initialized! Custom F3 HUD, commands, and configuration are ready.");
    }
}
