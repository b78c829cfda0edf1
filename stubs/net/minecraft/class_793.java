// Stand-in for Minecraft's JsonUnbakedModel (class_793): a parent and a texture map read from model JSON; no elements.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public class class_793 implements class_1100
{
	public final class_2960 field_4247;
	private final Map<String, String> textures = new TreeMap<>();

	private class_793(class_2960 parentId)
	{
		this.field_4247 = parentId;
	}

	public static class_793 method_3430(String json)
	{
		JsonObject object = new Gson().fromJson(json, JsonObject.class);
		// Only parent and textures are read; Minecraft also reads elements, display, overrides and
		// lighting flags.
		class_793 model = new class_793(object.has("parent") ? new class_2960(object.get("parent").getAsString()) : null);
		if (object.has("textures")) object.getAsJsonObject("textures").entrySet().forEach(entry -> model.textures.put(entry.getKey(), entry.getValue().getAsString()));
		return model;
	}

	@Override
	public Collection<class_2960> method_4755()
	{
		return this.field_4247 == null ? List.of() : List.of(this.field_4247);
	}

	@Override
	public Collection<class_4730> method_4754(Function<class_2960, class_1100> modelGetter, Set<Pair<String, String>> missingTextureErrors)
	{
		List<class_4730> sprites = new ArrayList<>();
		// Own non-# textures only; Minecraft follows parents and elements through modelGetter.
		this.textures.values().stream().filter(texture -> !texture.startsWith("#")).forEach(texture -> sprites.add(new class_4730(class_1723.field_21668, new class_2960(texture))));
		return sprites;
	}

	@Override
	public class_1087 method_4753(class_1088 bakery, Function<class_4730, class_1058> spriteGetter, class_3665 settings, class_2960 modelLocation)
	{
		String particle = this.textures.get("particle");
		return new class_1093(modelLocation, this.textures, settings, particle == null ? null : spriteGetter.apply(new class_4730(class_1723.field_21668, new class_2960(particle))));
	}
}
