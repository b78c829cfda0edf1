/*
 * Supplies unbaked bed and ladder models for a fixed set of multibeds identifiers. As a reload
 * listener it empties the CacheBuilder cache and the RenderArtOnBed cache.
 */
package dallelin.multibeds.client.model;

import net.fabricmc.fabric.api.client.model.ModelProviderContext;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;
import net.minecraft.class_1100;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_4013;

import org.jetbrains.annotations.Nullable;

import dallelin.multibeds.client.render.RenderArtOnBed;

public class ModelProvider implements ModelResourceProvider, class_4013
{
	@Override
	@Nullable
	public class_1100 loadModelResource(class_2960 identifier, ModelProviderContext context)
	{
		// Identifiers outside the multibeds namespace, and unlisted multibeds paths, fall through
		// to null.
		if (identifier.method_12836().equals("multibeds"))
		{
			String path = identifier.method_12832();

			switch (path)
			{
				case "block/builtin_bed": // fall-through
				case "item/classic": // fall-through
				case "item/vintage": // fall-through
				case "item/modern": // fall-through
				case "item/rustic": // fall-through
				case "item/cot": // fall-through
				case "item/slab": // fall-through
				// The block path and every bed item path share one Unbaked type, with a new
				// instance per request.
				case "item/custom": return new ModelBed.Unbaked();
				case "block/builtin_ladder": // fall-through
				case "item/ladder": return new ModelLadder.Unbaked();
			}
		}

		return null;
	}

	@Override // Rebuild the model caches on resource reload
	public void method_14491(class_3300 manager)
	{
		CacheBuilder.rebuildCache();
		RenderArtOnBed.rebuildCache();
	}
}
