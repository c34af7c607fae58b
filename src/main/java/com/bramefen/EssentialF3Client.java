/*
 * Wires the client side together at startup: it loads the saved configuration, registers two key
 * bindings and polls them at the end of every client tick. It then adds the ef3 and PosOffCommand
 * commands and hands the HUD render callback to CustomF3Renderer.
 */
package com.bramefen;

import com.bramefen.client.F3State;
import com.bramefen.client.KeyBindings;
import com.bramefen.command.EF3Command;
import com.bramefen.command.PosOffCommand;
import com.bramefen.config.ConfigManager;
import com.bramefen.hud.CustomF3Renderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class EssentialF3Client implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Charger la configuration
        ConfigManager.load();

        // register assigns openConfigKey and toggleF3Key, and handleKeyPress dereferences both, so
        // this call has to come before the first tick listener fires.
        KeyBindings.register();
        ClientTickEvents.END_CLIENT_TICK.register(client -> KeyBindings.handleKeyPress());

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            EF3Command.register(dispatcher);
            PosOffCommand.register(dispatcher);
        });

        // L'overlay n'est dessiné que tant que F3State est activé
        HudRenderCallback.EVENT.register((context, tickCounter) -> {
            // The flag is read on every render callback, so a toggle from the key shows on the
            // next frame with no extra wiring.
            if (F3State.isEnabled()) {
                CustomF3Renderer.render(context, class_310.method_1551());
            }
        });

        EssentialF3.LOGGER.info("EssentialF3 client initialized! Custom F3 HUD, commands, and configuration are ready.");
    }
}
