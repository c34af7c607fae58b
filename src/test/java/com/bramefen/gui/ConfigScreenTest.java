/*
 * Drives the settings screen: its five toggles, the text scale slider, the two tabs, the HUD
 * editor button, both ways of closing, and the saved positions tab with adding, teleporting,
 * copying and removing.
 */
package com.bramefen.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;
import com.bramefen.config.ConfigManager;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigScreenTest extends HostTest {
    @Test
    void eachToggleFlipsSavesAndRelabels() throws IOException {
        run("join", "/ef3");
        // Each row gives the click point, the JSON key, the label and the value before the click;
        // the last toggle sits lower and further left than the rest.
        String[][] toggles = {
                {"200 90", "showFPS", "Show FPS", "true"}, {"200 115", "showCoordinates", "Show Coordinates", "true"},
                {"200 140", "hideXZ", "Hide X and Z", "false"}, {"200 165", "showRAM", "Show RAM", "true"},
                {"150 190", "coloredInformation", "Colored Information", "true"}};
        for (String[] toggle : toggles) {
            boolean before = Boolean.parseBoolean(toggle[3]);
            List<String> frame = run("click " + toggle[0], "frame");
            assertEquals(!before, saved().get(toggle[1]).getAsBoolean(), toggle[1]);
            // A toggle that was on now reads §cOFF, and one that was off reads §aON.
            assertTrue(frame.stream().anyMatch(line -> line.endsWith(toggle[2] + ": " + (before ? "§cOFF" : "§aON"))), toggle[2]);
        }
    }

    @Test
    void sliderTabsEditorAndClosing() {
        run("join", "/ef3");
        // Clicks at the slider's two ends set the lowest scale, 0.5, and the highest, 2.0.
        assertTrue(run("click 113 210", "frame").stream().anyMatch(line -> line.endsWith("Text Scale: 0.5")));
        assertEquals(0.5f, ConfigManager.getTextScale());
        assertTrue(run("click 312 210", "frame").stream().anyMatch(line -> line.endsWith("Text Scale: 2.0")));
        assertEquals(2.0f, ConfigManager.getTextScale());

        assertTrue(run("click 260 40", "frame").stream().anyMatch(line -> line.endsWith("Position name...")));
        assertTrue(run("click 150 40", "frame").stream().anyMatch(line -> line.endsWith("Show FPS: §aON")));

        assertEquals(List.of("[screen] HudEditorScreen"), run("click 200 235"));
        // /ef3 prints two lines, so the closing click's line is the third.
        assertEquals(List.of("[screen] none"), run("/ef3", "click 200 202").subList(2, 3));
        assertEquals(List.of("[screen] none"), run("/ef3", "key 256").subList(2, 3));
    }

    @Test
    void savedTabAddsTeleportsCopiesAndRemoves() throws IOException {
        // Opens the saved tab in the nether at 10.4, 64, -5.6; the name typed at 200 90 is blank,
        // so the add button at 305 90 saves nothing.
        run("join 10.4 64 -5.6", "dimension minecraft:the_nether", "/ef3", "click 260 40", "click 200 90", "type    ", "click 305 90");
        assertTrue(ConfigManager.getSavedPositions().isEmpty());

        // The list shows whole numbers, 10.4 as 10 and -5.6 as -6, while the file keeps the exact
        // doubles.
        assertTrue(run("click 200 90", "type home", "click 305 90", "frame").contains("text 149,126 #FFFFFFFF home: (10, 64, -6)"));
        JsonArray positions = saved().getAsJsonArray("savedPositions");
        assertEquals("{\"name\":\"home\",\"x\":10.4,\"y\":64.0,\"z\":-5.6,\"dimension\":\"minecraft:the_nether\"}",
                positions.get(0).toString());
        // The player moves to the overworld, so the command below has to name the saved dimension.
        run("dimension minecraft:overworld");

        // In singleplayer the teleport goes straight to the server. On a remote server, creative
        // mode, permission level 2 or spectator mode each also sends it.
        assertEquals(List.of("[server] /execute in minecraft:the_nether run tp @s 10 64 -6", "[chat] §e[EssentialF3] §7Teleported to §fhome"), run("click 150 130"));
        for (String grant : List.of("mode creative", "op 2", "mode spectator")) {
            assertEquals("[server] /execute in minecraft:the_nether run tp @s 10 64 -6", run("server remote", "mode survival", "op 0", grant, "click 150 130").get(0), grant);
        }
        // In survival with level 0 on a remote server, the command is copied to the clipboard
        // instead, with two chat lines.
        assertEquals(List.of("[clipboard] /execute in minecraft:the_nether run tp @s 10 64 -6",
                        "[chat] §e[EssentialF3] §7Command copied to the clipboard: §f/execute in minecraft:the_nether run tp @s 10 64 -6",
                        "[chat] §e[EssentialF3] §cYou may not teleport here; paste the command in chat."),
                run("mode survival", "op 0", "click 150 130"));

        ConfigManager.load();
        assertEquals("home", ConfigManager.getSavedPositions().get(0).getName());
        // Click 325 130 removes the row, both from the file and from the next frame.
        run("click 325 130");
        assertEquals(0, saved().getAsJsonArray("savedPositions").size());
        assertFalse(run("frame").stream().anyMatch(line -> line.contains("home")));
    }
}
