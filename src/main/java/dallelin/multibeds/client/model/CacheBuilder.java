/*
 * Keeps one shared model cache for the bed and ladder models, built on AbstractModelCacheBuilder.
 * Both model classes reach it through INSTANCE, and getBed and getLadder each pick their part
 * list. At bake time preBakeSetup runs the parent setup and then preloads every bed and ladder
 * part location through BAKERY. rebuildCache empties the cache on resource reload, and setTextures
 * decides which texture keys a part model receives.
 */
package dallelin.multibeds.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_2350;
import net.minecraft.class_4730;

import org.slf4j.Logger;

import dallelin.core.client.model.AbstractModelCacheBuilder;
import dallelin.core.client.model.IModelData;
import dallelin.multibeds.MultiBeds;

@Environment(EnvType.CLIENT)
public class CacheBuilder extends AbstractModelCacheBuilder
{
	/**
	 * Shared instance used by every static method here, by both model classes and by the reload
	 * hook.
	 */
	static CacheBuilder INSTANCE = new CacheBuilder(MultiBeds.LOGGER);

	public CacheBuilder(Logger logger)
	{
		super(logger);
	}

	static void rebuildCache()
	{
		INSTANCE.clearCache();
	}

	static void preload()
	{
		for (IModelData partData : Parts.BED_MODELS)
		{
			INSTANCE.BAKERY.method_4726(partData.getLocation());
		}

		for (IModelData partData : Parts.LADDER_MODELS)
		{
			INSTANCE.BAKERY.method_4726(partData.getLocation());
		}
	}

	@Override
	public void preBakeSetup(class_1088 bakery, Function<class_4730, class_1058> spriteGetter)
	{
		super.preBakeSetup(bakery, spriteGetter);
		// Runs after super.preBakeSetup, which receives the bakery, because preload reads
		// INSTANCE.BAKERY.
		preload();
	}

	public static class_1087 getBed(String part, String key, class_2350 facing, String particle)
	{
		return INSTANCE.get(part, key, facing, particle, Parts.BED_MODELS);
	}

	public static class_1087 getLadder(String part, String key, class_2350 facing, String particle)
	{
		return INSTANCE.get(part, key, facing, particle, Parts.LADDER_MODELS);
	}

	@Override
	protected ImmutableMap<String, String> setTextures(IModelData modelData, String texture, String particle)
	{
		// Names are tested in this order and the first match wins. For example,
		// "common/mattress_single_head" gets mattress, cover and particle keys, while a frame path
		// such as "base/x_single_head" matches nothing and falls to body.
		if (modelData.getName().contains("mattress")) return new ImmutableMap.Builder<String, String>().put("mattress", Parts.getMattressTexture()).put("cover", texture).put("particle", particle).build();
		else if (modelData.getName().contains("blanket")) return new ImmutableMap.Builder<String, String>().put("blanket", texture).put("particle", particle).build();
		else if (modelData.getName().contains("pillow")) return new ImmutableMap.Builder<String, String>().put("pillow", texture).put("particle", particle).build();
		else if (modelData.getName().contains("common/art")) return new ImmutableMap.Builder<String, String>().put("art", texture).put("particle", particle).build();
		else return new ImmutableMap.Builder<String, String>().put("body", texture).put("particle", particle).build();
	}
}
