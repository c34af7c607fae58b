/*
 * Checks that starting the runner brought the mod up. The config written before the start was
 * read, both key bindings exist in the order listed, and /ef3 opens the settings screen after a
 * join.
 */
package com.bramefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_304;
import org.junit.jupiter.api.Test;

class RunnerTest extends HostTest {
    @Test
    void startLoadsTheModThroughFabricModJson() {
        // The client entrypoint loaded the config file written before the start.
        assertFalse(SHOW_FPS_AFTER_START);
        assertEquals(List.of("essentialf3.key.open_config", "essentialf3.key.toggle_f3"),
                class_304.ALL.stream().map(binding -> binding.name).toList());
        assertTrue(run("join", "/ef3").contains("[screen] ConfigScreen"));
    }
}
