/*
 * Adds a client-side ef3 command with no arguments that opens ConfigScreen when client.field_1724
 * is set and otherwise sends an error. It logs field_1755 before and after method_1507 and always
 * returns 1.
 */
package com.bramefen.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.bramefen.gui.ConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class EF3Command {
    
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        dispatcher.register(ClientCommandManager.literal("ef3")
            .executes(EF3Command::openConfig));
    }
    
    /**
     * Unlike the P key in KeyBindings, this path does not check field_1755, so it calls
     * method_1507 whatever that field holds.
     */
    private static int openConfig(CommandContext<FabricClientCommandSource> context) {
        class_310 client = class_310.method_1551();
        
        if (client.field_1724 != null) {
            System.out.println("[EssentialF3] Opening config screen - current screen: " + client.field_1755);
            client.method_1507(new ConfigScreen(null));
            context.getSource().sendFeedback(class_2561.method_43471("essentialf3.command.config_opened"));
            System.out.println("[EssentialF3] Screen set - new current screen: " + client.field_1755);
        } else {
            context.getSource().sendError(class_2561.method_43470("§cPlayer not available"));
        }
        
        return 1;
    }
}
