package com.bramefen.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;

import java.util.List;

import org.junit.jupiter.api.Test;

class KeyBindingsTest extends HostTest {
    @Test
    void pOpensTheSettingsOnlyWhenNoScreenIsOpen() {
        assertEquals(List.of("[screen] ConfigScreen"), run("key 80"));
        run("click 200 235");
        assertEquals("HudEditorScreen", screen());
        // With a screen open the keys go to it: neither P nor F3 acts.
        assertEquals(List.of(), run("key 80", "key 292"));
        assertEquals("HudEditorScreen", screen());
        assertTrue(F3State.isEnabled());
    }
}
