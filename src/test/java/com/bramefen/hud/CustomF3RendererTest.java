/*
 * Checks the overlay drawn through the HUD callback: its lines, their colours and spacing, the F3
 * key toggling it, the client language, and the settings that hide lines, scale text or drop
 * colours.
 */
package com.bramefen.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;
import com.bramefen.config.ConfigManager;

import java.util.List;

import org.junit.jupiter.api.Test;

class CustomF3RendererTest extends HostTest {
    @Test
    void overlayDrawsThroughTheHudCallbackWhileF3LeavesItOn() {
        List<String> frame = run("join 12.3 70 -4.5", "look 180", "biome minecraft:dark_forest", "frame");
        // At scale 1.0, lines sit 12 pixels apart starting from y 10.
        assertEquals("text 10,10 #FFFFFF55 X: 12.3 Y: 70.0 Z: -4.5", frame.get(0));
        // The biome id loses its namespace and its underscores.
        assertEquals("text 10,22 #FF55FFFF Biome: dark forest", frame.get(1));
        assertEquals("text 10,34 #FF55FF55 Direction: North", frame.get(2));
        assertTrue(frame.get(3).matches("text 10,46 #FFFFFF55 FPS: \\d+"));
        assertTrue(frame.get(4).matches("text 10,58 #FFFF55FF RAM: \\d+MB / \\d+MB \\(\\d+%\\)"));
        assertEquals("text 182,226 #40FFFFFF Orin' EssentialF3 1.4 | MC 1.21.7/Fabric", frame.get(5));
        assertEquals(6, frame.size());

        // F3 turns the whole overlay off, footer included; a second press brings all six lines
        // back.
        assertEquals(List.of(), run("key 292", "frame"));
        assertEquals(6, run("key 292", "frame").size());
        assertEquals("text 10,34 #FF55FF55 Direction: Nord", run("lang fr_fr", "frame").get(2));
    }

    @Test
    void settingsChooseTheLinesAndTheirColours() {
        run("join");
        ConfigManager.setHideXZ(true);
        assertEquals("text 10,10 #FFFFFF55 Y: 64.0", run("frame").get(0));

        ConfigManager.setShowFPS(false);
        assertTrue(run("frame").get(3).startsWith("text 10,46 #FFFF55FF RAM: "));

        ConfigManager.setTextScale(1.5f);
        // At scale 1.5 the gap grows to 18, so the biome line sits at y 28.
        assertEquals(List.of("text 10,10 #FFFFFF55 Y: 64.0", "text 10,28 #FF55FFFF Biome: plains"),
                run("frame").subList(0, 2));
        ConfigManager.setTextScale(1.0f);

        ConfigManager.setShowCoordinates(false);
        ConfigManager.setShowRAM(false);
        ConfigManager.setColoredInformation(false);
        // With colours off, every line is white; the yaw 0 of a fresh join faces South.
        assertEquals(List.of("text 10,10 #FFFFFFFF Biome: plains", "text 10,22 #FFFFFFFF Direction: South"),
                run("frame").subList(0, 2));
        // Only the biome, direction and footer lines remain.
        assertEquals(3, run("frame").size());

        // Without a player, nothing is drawn.
        assertEquals(List.of(), run("leave", "frame"));
    }
}
