/*
 * Holds one process-wide flag, true at startup, that KeyBindings flips and the HUD callback reads
 * before drawing.
 */
package com.bramefen.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class F3State {
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        F3State.enabled = enabled;
    }

    public static void toggle() {
        enabled = !enabled;
    }
}
