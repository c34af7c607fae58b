/*
 * Checks that ConfigManager.load rebuilds the settings from the file, and that the setters clamp
 * their values and write the file at once.
 */
package com.bramefen.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bramefen.HostTest;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigManagerTest extends HostTest {
    @Test
    void loadKeepsDefaultsForAMissingOrEmptyFileAndReadsValuesBack() throws IOException {
        // With no file at all, load keeps the defaults: FPS shown and scale 1.0.
        Files.delete(CONFIG);
        ConfigManager.load();
        assertTrue(ConfigManager.showFPS());
        assertEquals(1.0f, ConfigManager.getTextScale());

        Files.writeString(CONFIG, "{\"showRAM\": false, \"textScale\": 1.5, \"hudPositionX\": 40}");
        ConfigManager.load();
        assertFalse(ConfigManager.showRAM());
        assertEquals(1.5f, ConfigManager.getTextScale());
        assertEquals(40, ConfigManager.getHudPositionX());

        // An empty file brings showRAM and hudPositionX back to their defaults after the values
        // read above, so load starts from the defaults rather than merging.
        Files.writeString(CONFIG, "");
        ConfigManager.load();
        assertTrue(ConfigManager.showRAM());
        assertEquals(10, ConfigManager.getHudPositionX());

        // Malformed JSON makes load neither throw nor change showRAM, which was already true.
        Files.writeString(CONFIG, "{\"showRAM\": fals");
        ConfigManager.load();
        assertTrue(ConfigManager.showRAM());
    }

    @Test
    void settersClampAndWriteAtOnce() throws IOException {
        // The scale is held between 0.5 and 2.0 and positions to at least 0; saved() reads the
        // file, so each setter has already written it.
        ConfigManager.setTextScale(3.0f);
        assertEquals(2.0f, saved().get("textScale").getAsFloat());
        ConfigManager.setTextScale(0.1f);
        assertEquals(0.5f, saved().get("textScale").getAsFloat());
        ConfigManager.setHudPositionX(-5);
        ConfigManager.setHudPositionY(-1);
        assertEquals(0, saved().get("hudPositionX").getAsInt());
        assertEquals(0, saved().get("hudPositionY").getAsInt());
    }
}
