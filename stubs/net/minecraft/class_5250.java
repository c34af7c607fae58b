// Stand-in for Minecraft's class_5250 (MutableText): parts read when the text is shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Holds text parts only, with none of the style that Minecraft's MutableText carries.
 */
public class class_5250 implements class_2561 {
    private final List<Supplier<String>> parts = new ArrayList<>();

    class_5250 append(Supplier<String> part) {
        parts.add(part);
        return this;
    }

    public class_5250 method_27693(String text) {
        return append(() -> text);
    }

    public class_5250 method_10852(class_2561 text) {
        return append(text::getString);
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder();
        parts.forEach(part -> text.append(part.get()));
        return text.toString();
    }
}
