// Replacement for the core library's AbstractModelCacheBuilder, written from its callers: retextured, turned part models, cached.
package dallelin.core.client.model;

import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.class_1058;
import net.minecraft.class_1086;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4730;
import net.minecraft.class_793;

import org.slf4j.Logger;

import dallelin.core.common.UseContext;

public abstract class AbstractModelCacheBuilder
{
	private static final String DEFAULT_TEXTURE = "minecraft:block/oak_planks";

	public class_1088 BAKERY;
	public Function<class_4730, class_1058> SPRITE_GETTER;

	private final Logger logger;
	private final Map<String, class_1087> cache = new ConcurrentHashMap<>();

	public AbstractModelCacheBuilder(Logger logger)
	{
		this.logger = logger;
	}

	public void preBakeSetup(class_1088 bakery, Function<class_4730, class_1058> spriteGetter)
	{
		this.BAKERY = bakery;
		this.SPRITE_GETTER = spriteGetter;
	}

	/**
	 * The part named part among models, retextured by setTextures for key and particle and turned
	 * from north to facing, or null when models holds no such part. Built once per part, key,
	 * facing and particle.
	 */
	public class_1087 get(String part, String key, class_2350 facing, String particle, Collection<? extends IModelData> models)
	{
		String cacheKey = part + "|" + key + "|" + facing + "|" + particle;
		class_1087 model = this.cache.get(cacheKey);
		if (model != null) return model;

		IModelData data = models.stream().filter(entry -> entry.getName().equals(part)).findFirst().orElse(null);
		if (data == null) return null;

		model = build(data, key, facing, particle);
		if (model != null) this.cache.put(cacheKey, model);
		return model;
	}

	private class_1087 build(IModelData data, String key, class_2350 facing, String particle)
	{
		try
		{
			JsonObject textures = new JsonObject();
			// A "default" texture keeps the part's own texture.
			setTextures(data, key, particle).forEach((name, texture) -> { if (!texture.equals("default")) textures.addProperty(name, texture); });
			JsonObject json = new JsonObject();
			json.addProperty("parent", data.getLocation().toString());
			json.add("textures", textures);

			class_793 model = class_793.method_3430(json.toString());
			model.method_4754(this.BAKERY::method_4726, new HashSet<>());
			int rotation = facing == class_2350.field_11034 ? 90 : facing == class_2350.field_11035 ? 180 : facing == class_2350.field_11039 ? 270 : 0;
			return model.method_4753(this.BAKERY, this.SPRITE_GETTER, class_1086.method_4699(0, rotation), data.getLocation());
		}
		catch (Exception error)
		{
			this.logger.error("Could not build model " + data.getLocation(), error);
			return null;
		}
	}

	public void clearCache()
	{
		this.cache.clear();
	}

	/**
	 * The texture of the stack's block, as "namespace:block/path"; a fixed default for an empty
	 * stack or one without a block.
	 */
	public String getTexture(class_1799 stack)
	{
		class_2248 block = UseContext.getBlockPlacementStateFor(stack).method_26204();
		if (block == class_2246.field_10124) return DEFAULT_TEXTURE;
		class_2960 id = class_2378.field_11146.method_10221(block);
		return id.method_12836() + ":block/" + id.method_12832();
	}

	public class_1058 getTextureSprite(class_1799 stack)
	{
		return this.SPRITE_GETTER.apply(new class_4730(class_1723.field_21668, new class_2960(getTexture(stack))));
	}

	protected abstract ImmutableMap<String, String> setTextures(IModelData modelData, String texture, String particle);
}
