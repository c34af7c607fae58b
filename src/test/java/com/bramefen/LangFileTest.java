/*
 * Walks through every screen of the mod in English and fails if any printed line still carries an
 * essentialf3. translation key instead of words.
 */
package com.bramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class LangFileTest extends HostTest {
    @Test
    void everyScreenDrawsWordsNoKey() {
        List<String> frames = new ArrayList<>(run("join", "/ef3"));
        assertEquals("[chat] §e[EssentialF3] §7Configuration interface opened.", frames.get(1));
        // The clicks open the saved tab, then the settings tab, then the HUD editor, cancel out of
        // it, and then open the colour editor.
        frames.addAll(run("frame", "click 260 40", "frame", "click 150 40", "click 200 235", "frame",
                "click 250 210", "click 280 190", "frame"));
        assertTrue(frames.contains("text 138,10 #FFFFFFFF EssentialF3 Configuration"));
        assertTrue(frames.contains("text 159,20 #FFFFFFFF Information Colors"));
        assertEquals(List.of(), frames.stream().filter(line -> line.contains("essentialf3.")).toList());
    }
}
