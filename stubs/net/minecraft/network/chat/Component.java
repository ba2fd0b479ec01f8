// Stand-in of the host (Minecraft 1.20.1), not the real class.
package net.minecraft.network.chat;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** A literal text, or a key looked up in the en_us.json files on the class path. */
public class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translate;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component m_237113_(String text) {
        return new Component(text, false);
    }

    public static Component m_237115_(String key) {
        return new Component(key, true);
    }

    public String getString() {
        return translate ? language().getOrDefault(text, text) : text;
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(Component.class.getClassLoader().getResources("assets"))) {
                    for (File lang : new File(assets.toURI()).listFiles()) {
                        Path file = lang.toPath().resolve("lang/en_us.json");
                        if (Files.exists(file)) {
                            language.putAll(new Gson().fromJson(Files.readString(file), new TypeToken<Map<String, String>>() { }.getType()));
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }

    @Override
    public String toString() {
        return getString();
    }
}
