package com.bramefen;

import com.bramefen.client.F3State;
import com.bramefen.config.ConfigManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeEach;

/**
 * Drives the mod through the runner, as the host does. The runner starts once per test JVM, in
 * the working directory under target/, after a config file that turns the FPS line off.
 */
public abstract class HostTest {
    protected static final Path CONFIG = Path.of("config", "essentialf3.json");
    protected static final boolean SHOW_FPS_AFTER_START;

    static {
        try {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, "{\"showFPS\": false}");
            Main.start();
            SHOW_FPS_AFTER_START = ConfigManager.showFPS();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Default settings (from an empty file), the overlay on, no world, no screen, English. */
    @BeforeEach
    void resetHost() throws IOException {
        Files.writeString(CONFIG, "");
        ConfigManager.load();
        F3State.setEnabled(true);
        class_310.method_1551().field_1755 = null;
        run("leave", "lang en_us", "server single", "size 427 240");
    }

    protected static List<String> run(String... lines) {
        List<String> printed = new ArrayList<>();
        for (String line : lines) {
            printed.addAll(Main.handle(line));
        }
        return printed;
    }

    protected static JsonObject saved() throws IOException {
        return JsonParser.parseString(Files.readString(CONFIG)).getAsJsonObject();
    }

    protected static String screen() {
        Object screen = class_310.method_1551().field_1755;
        return screen == null ? "none" : screen.getClass().getSimpleName();
    }
}
