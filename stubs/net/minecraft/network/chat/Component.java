// Stand-in of Minecraft; key a.namespace.b is looked up in assets/namespace/lang/en_us.json.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;

import com.google.gson.*;

public record Component(String text, boolean translate) {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();

	public static Component m_237113_(String text) { return new Component(text, false); }

	public static Component m_237115_(String key) { return new Component(key, true); }

	@SuppressWarnings("unchecked")
	public String getString() {
		if (!translate) return text;
		synchronized (LANGUAGES) {
			// A key with no dot throws here; Minecraft shows the key.
			return (String) LANGUAGES.computeIfAbsent(text.split("\\.")[1], namespace -> new Gson().fromJson(new InputStreamReader(
					Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")), Map.class)).getOrDefault(text, text);
		}
	}
}
