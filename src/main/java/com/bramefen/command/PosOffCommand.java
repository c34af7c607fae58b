/*
 * Registers a client-only "posoff" command that flips ConfigManager's X/Z hiding flag and reports
 * the new state to the player as a translated message. register must be given the client command
 * dispatcher, and execute then runs on each use.
 */
package com.bramefen.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.bramefen.config.ConfigManager;
import com.bramefen.lang.LanguageManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class PosOffCommand {

    /**
     * The command is a bare literal with no arguments, so typing "posoff" alone triggers execute.
     */
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(
                ClientCommandManager.literal("posoff")
                        .executes(PosOffCommand::execute)
        );
    }

    private static int execute(CommandContext<FabricClientCommandSource> context) {
        // Flip the X/Z hiding setting and report the new state
        ConfigManager.toggleHideXZ();
        // The flag is read back after the toggle rather than assumed, so the message matches
        // ConfigManager's actual state.
        if (ConfigManager.isHideXZ()) {
            context.getSource().sendFeedback(class_2561.method_43470(
                LanguageManager.translate("command.posoff.hidden")));
        } else {
            context.getSource().sendFeedback(class_2561.method_43470(
                LanguageManager.translate("command.posoff.shown")));
        }
        // Returning 1 tells Brigadier the command succeeded.
        return 1;
    }
}
