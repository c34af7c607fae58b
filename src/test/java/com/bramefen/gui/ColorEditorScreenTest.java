/*
 * Drives the colour editor from the settings screen. It checks that clicks cycle colours, save
 * them and reach the HUD, and that reset and back work.
 */
package com.bramefen.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;
import com.bramefen.config.ConfigManager;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class ColorEditorScreenTest extends HostTest {
    @Test
    void aClickCyclesAColourAndResetRestoresIt() throws IOException {
        run("join", "/ef3", "click 280 190");
        // Click 200 50 hits the coordinates row, whose default 0xFFFFFF55 steps to white.
        assertTrue(run("click 200 50", "frame").contains("text 153,46 #FFFFFFFF Coordinates: #FFFFFF"));
        assertEquals(0xFFFFFFFF, saved().getAsJsonObject("colors").get("coordinatesColor").getAsInt());
        assertEquals("text 10,10 #FFFFFFFF X: 0.5 Y: 64.0 Z: 0.5", run("frame").get(0));

        // Reset at 150 210 writes the default back; back at 250 210 returns to ConfigScreen.
        run("click 150 210");
        assertEquals(0xFFFFFF55, saved().getAsJsonObject("colors").get("coordinatesColor").getAsInt());
        assertEquals(List.of("[screen] ConfigScreen"), run("click 250 210"));
    }

    @Test
    void whiteAndUnknownColoursGoToTheFirst() {
        // White is last in the table, so it wraps to black; 0xFF123456 is not in the table, so it
        // goes to black too.
        ConfigManager.setBiomeColor(0xFFFFFFFF);
        ConfigManager.setRamColor(0xFF123456);
        run("join", "/ef3", "click 280 190", "click 200 75", "click 200 150");
        assertEquals(0xFF000000, ConfigManager.getColors().getBiomeColor());
        assertEquals(0xFF000000, ConfigManager.getColors().getRamColor());
    }
}
