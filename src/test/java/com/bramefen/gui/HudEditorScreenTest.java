/*
 * Drives the HUD editor, where drags and preset buttons move a 140 by 80 preview that stays inside
 * the 427 by 240 screen; only save writes the new position.
 */
package com.bramefen.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class HudEditorScreenTest extends HostTest {
    @Test
    void dragsAndPresetsMoveThePreviewWithinTheScreen() {
        run("join", "/ef3", "click 200 235");
        // A drag far past the corner clamps to 427 - 140 = 287 and 240 - 80 = 160.
        List<String> frame = run("drag 20 20 400 300", "frame");
        assertTrue(frame.contains("text 10,120 #FFFFFFFF Position: 287, 160"));
        assertTrue(frame.contains("fill 287,160 427,240 #40FFFFFF"));
        // A press at 20 20 now misses the preview, so nothing moves.
        assertTrue(run("drag 20 20 60 60", "frame").contains("text 10,120 #FFFFFFFF Position: 287, 160"));
        // The press lands 13, 10 inside the box; letting go at 10 10 would give -3, 0, which is
        // held to 0, 0.
        assertTrue(run("drag 300 170 10 10", "frame").contains("text 10,120 #FFFFFFFF Position: 0, 0"));
        assertTrue(run("click 200 155", "frame").contains("text 10,120 #FFFFFFFF Position: 277, 10"));
        assertTrue(run("click 300 155", "frame").contains("text 10,120 #FFFFFFFF Position: 143, 70"));
        assertTrue(run("click 200 180", "frame").contains("text 10,120 #FFFFFFFF Position: 277, 140"));
    }

    @Test
    void saveWritesThePositionAndCancelWritesNothing() throws IOException {
        run("join", "/ef3", "click 200 235", "click 60 180");
        assertEquals(List.of("[screen] ConfigScreen"), run("click 250 210"));
        // Cancel left the file as resetHost wrote it, empty.
        assertEquals("", java.nio.file.Files.readString(CONFIG));

        run("click 200 235", "click 60 180");
        assertEquals(List.of("[screen] ConfigScreen"), run("click 180 210"));
        assertEquals(10, saved().get("hudPositionX").getAsInt());
        assertEquals(140, saved().get("hudPositionY").getAsInt());
        assertEquals("text 10,140 #FFFFFF55 X: 0.5 Y: 64.0 Z: 0.5", run("key 256", "frame").get(1));
    }
}
