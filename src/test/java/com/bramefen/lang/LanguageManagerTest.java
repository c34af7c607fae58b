/*
 * Checks which text map the client language selects, and the words for directions.
 */
package com.bramefen.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bramefen.HostTest;

import net.minecraft.class_2350;
import org.junit.jupiter.api.Test;

class LanguageManagerTest extends HostTest {
    @Test
    void clientLanguagePicksTheMapWithEnglishForOthers() {
        // A region code in upper case still picks German.
        run("lang de_DE");
        assertEquals("Biom", LanguageManager.get("biome"));
        run("lang pt_pt");
        // pt_pt has no map, so English is used.
        assertEquals("North", LanguageManager.getDirectionText(class_2350.field_11043));
        run("lang it_it");
        // For it_it, translate hands the key back unchanged.
        assertEquals("essentialf3.config.title", LanguageManager.translate("essentialf3.config.title"));
    }

    @Test
    void directionsHaveTheirTexts() {
        run("lang es_es");
        assertEquals("Norte", LanguageManager.getDirectionText(class_2350.field_11043));
        assertEquals("Sur", LanguageManager.getDirectionText(class_2350.field_11035));
        assertEquals("Este", LanguageManager.getDirectionText(class_2350.field_11034));
        assertEquals("Oeste", LanguageManager.getDirectionText(class_2350.field_11039));
        // A direction outside the four compass points gives the word for unknown.
        assertEquals("Desconocido", LanguageManager.getDirectionText(class_2350.field_11036));
    }
}
