// Stand-in for the game's I18n: translations loaded from a mod's en_us.json.
package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static String m_118938_(String key, Object... args) {
        return String.format(TRANSLATIONS.getOrDefault(key, key), args);
    }

    public static void load(String modid) throws IOException {
        // Reads only one mod's en_us file, while the game loads the chosen language from every
        // pack.
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.json")) {
            String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            TRANSLATIONS.putAll(new Gson().fromJson(json, new TypeToken<Map<String, String>>() {}));
        }
    }
}
