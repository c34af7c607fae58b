/*
 * Runs the two chat commands through the runner. /ef3 opens the settings screen even over another
 * screen, and /posoff flips the hidden X and Z setting, saves it and replies in the client
 * language.
 */
package com.bramefen.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest extends HostTest {
    @Test
    void ef3OpensTheSettingsEvenOverAnotherScreenAndNeedsAPlayer() {
        run("join", "/ef3", "click 200 235");
        assertEquals("HudEditorScreen", screen());
        assertEquals(List.of("[screen] ConfigScreen", "[chat] §e[EssentialF3] §7Configuration interface opened."),
                run("/ef3"));

        // key 256 closes the open screen before the player leaves, so the check below shows that
        // /ef3 opens nothing without a player.
        run("key 256", "leave");
        assertEquals(List.of("[chat error] §cPlayer not available"), run("/ef3"));
        assertEquals("none", screen());
    }

    @Test
    void posoffTogglesTheXZHidingAndSaysSoInTheClientLanguage() throws IOException {
        List<String> hidden = run("join", "/posoff", "frame");
        assertTrue(hidden.contains("[chat] §e[EssentialF3] §7X and Z coordinates are now hidden."));
        // With X and Z hidden, only Y is left on the coordinates line; a plain join puts the
        // player at 0.5, 64, 0.5.
        assertTrue(hidden.contains("text 10,10 #FFFFFF55 Y: 64.0"));
        assertTrue(saved().get("hideXZ").getAsBoolean());

        List<String> shown = run("lang fr_fr", "/posoff", "frame");
        assertTrue(shown.contains("[chat] §e[EssentialF3] §7Les coordonnées X et Z sont maintenant affichées."));
        assertTrue(shown.contains("text 10,10 #FFFFFF55 X: 0.5 Y: 64.0 Z: 0.5"));
        assertFalse(saved().get("hideXZ").getAsBoolean());

        // pt_pt has no text of its own, so the reply falls back to English.
        assertEquals(List.of("[chat] §e[EssentialF3] §7X and Z coordinates are now hidden."), run("lang pt_pt", "/posoff"));
    }
}
