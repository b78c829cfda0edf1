// Stand-in for Minecraft's I18n (class_1074): reads the en_us lang file of every mod on the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_1074
{
	private static Map<String, String> language;

	public static String method_4662(String key, Object... args)
	{
		// The map is loaded once on first use and never replaced, while Minecraft swaps the
		// language on each resource reload.
		if (language == null) language = load();
		String text = language.getOrDefault(key, key);
		try { return String.format(text, args); }
		catch (Exception error) { return text; }
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> load()
	{
		Map<String, String> map = new HashMap<>();
		ClassLoader loader = class_1074.class.getClassLoader();
		try
		{
			for (URL mod : Collections.list(loader.getResources("fabric.mod.json")))
			{
				try (InputStreamReader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8))
				{
					String id = new Gson().fromJson(reader, JsonObject.class).get("id").getAsString();
					URL lang = loader.getResource("assets/" + id + "/lang/en_us.json");
					if (lang != null) try (InputStreamReader langReader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8))
					{
						map.putAll(new Gson().fromJson(langReader, Map.class));
					}
				}
			}
		}
		catch (Exception error) { /* no lang files */ }
		return map;
	}
}
