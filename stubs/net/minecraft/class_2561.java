// Stand-in for Minecraft's class_2561 (Text). A translatable text resolves, each time it is read, from
// assets/<mod id>/lang/<client language>.json on the class path, then en_us.json, then the key itself.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface class_2561 {
    /** Mod ids whose lang files are searched; the runner adds each mod it loads. */
    List<String> NAMESPACES = new ArrayList<>();
    Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

    String getString();

    static class_5250 method_43470(String text) {
        return new class_5250().append(() -> text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250().append(() -> translate(key));
    }

    static String translate(String key) {
        String language = class_310.method_1551().field_1690.field_1883;
        for (String code : List.of(language, "en_us")) {
            String text = LANGUAGES.computeIfAbsent(code, class_2561::loadLanguage).get(key);
            if (text != null) {
                return text;
            }
        }
        return key;
    }

    private static Map<String, String> loadLanguage(String code) {
        Map<String, String> texts = new HashMap<>();
        for (String namespace : NAMESPACES) {
            InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/" + code + ".json");
            if (in != null) {
                texts.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, String>>() { }.getType()));
            }
        }
        return texts;
    }
}
