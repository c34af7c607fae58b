// Stand-in for Minecraft's class_310 (MinecraftClient): the client state that the runner drives.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690 = new class_315();
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();
    /** Null while the world is on a remote server. */
    public class_1132 server = new class_1132();
    /** What the host prints: chat, clipboard, commands sent, screen changes. The runner drains it. */
    public final List<String> printed = new ArrayList<>();
    private final Deque<Long> frameTimes = new ArrayDeque<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void print(String line) {
        printed.add(line);
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
        print("[screen] " + (screen == null ? "none" : screen.getClass().getSimpleName()));
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1132 method_1576() {
        return server;
    }

    public void frameDrawn() {
        frameTimes.add(System.nanoTime());
    }

    public int method_47599() {
        while (!frameTimes.isEmpty() && System.nanoTime() - frameTimes.peek() > 1_000_000_000L) {
            frameTimes.poll();
        }
        return frameTimes.size();
    }
}
