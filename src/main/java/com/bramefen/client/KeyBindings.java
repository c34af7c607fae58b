/*
 * Registers two keyboard bindings, P and F3, under one category and checks each once per client
 * tick. P opens ConfigScreen when client.field_1755 is null, and F3 flips F3State. register must
 * run before handleKeyPress, since handleKeyPress reads both static fields.
 */
package com.bramefen.client;

import com.bramefen.gui.ConfigScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeyBindings {
    
    public static class_304 openConfigKey;
    public static class_304 toggleF3Key; // Keybind pour F3

    public static void register() {
        // Keybind pour ouvrir le config
        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "essentialf3.key.open_config",
            class_3675.class_307.field_1668, // Type clavier
            GLFW.GLFW_KEY_P, // Touche P
            "essentialf3.category"
        ));

        // Keybind pour toggle F3
        toggleF3Key = KeyBindingHelper.registerKeyBinding(new class_304(
            "essentialf3.key.toggle_f3",
            class_3675.class_307.field_1668, // Type clavier
            GLFW.GLFW_KEY_F3, // Touche F3 (GLFW_KEY_F3)
            "essentialf3.category"
        ));
    }

    /**
     * Each key is checked in its own if, so a tick where both keys fire handles both, the config
     * key first.
     */
    public static void handleKeyPress() {
        class_310 client = class_310.method_1551();
        
        // Ouvrir le config
        if (openConfigKey.method_1436()) {
            // The screen is built with null as its argument and passed to method_1507 only while
            // field_1755 is null; otherwise the press does nothing.
            if (client.field_1755 == null) {
                client.method_1507(new ConfigScreen(null));
            }
        }
        
        // Toggle du F3
        if (toggleF3Key.method_1436()) {
            System.out.println("[EssentialF3] F3 key pressed via KeyBindings! Toggling state...");
            F3State.toggle();
            System.out.println("[EssentialF3] F3 state is now: " + F3State.isEnabled());
        }
    }
}
