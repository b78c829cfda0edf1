/*
 * Precomputes, once when the class loads, the complete lists of part model ids and bed textures
 * that the bed and ladder models may need, so they can be requested ahead of baking. The lists are
 * immutable and are built by walking the style, blanket and art enums, so a new enum value adds
 * its parts here without other changes. The static texture getters hold each path string in one
 * place, and the texture list is built from them.
 */
package dallelin.multibeds.client.model;

import com.google.common.collect.ImmutableList;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

/**
 * The part models and textures the bed and ladder models are built from.
 */
@Environment(EnvType.CLIENT)
class Parts
{
	private static final String[] LEGS = { "single", "left", "middle", "right", "bunk_bottom", "bunk_middle", "bunk_top" };
	private static final String[] BODIES = { "single", "left", "middle", "right" };
	private static final String[] BLANKETS = { "single", "left", "middle", "right", "bunk", "bunk_left", "bunk_right" };
	private static final String[] HALVES = { "head", "foot" };

	static final List<ModelData> BED_MODELS = buildBedModels();
	static final List<ModelData> LADDER_MODELS = ImmutableList.of(new ModelData("ladder/single"), new ModelData("ladder/top"), new ModelData("ladder/middle"), new ModelData("ladder/bottom"), new ModelData("ladder/inventory"));
	static final List<class_2960> BED_TEXTURES = buildBedTextures();

	/**
	 * Every part name ModelBed can ask for. A base type of "none" has no base model, so it gets
	 * neither a base/ part nor an item/parts/base_ part.
	 */
	private static List<ModelData> buildBedModels()
	{
		ImmutableList.Builder<ModelData> list = ImmutableList.builder();
		// A LinkedHashSet is used so that styles sharing a base type add that base's parts once,
		// in the order first seen.
		Set<String> bases = new LinkedHashSet<>();

		for (EnumBedStyle style : EnumBedStyle.values())
		{
			for (String legs : LEGS)
			{
				// Each style gives 7 leg types times 2 halves, which is 14 ids of the form
				// style/bunk_top_head; with two rails and one item part, that makes 17 per style.
				for (String half : HALVES) list.add(new ModelData(style.method_15434() + "/" + legs + "_" + half));
			}

			list.add(new ModelData(style.method_15434() + "/bunk_rail_left"));
			list.add(new ModelData(style.method_15434() + "/bunk_rail_right"));
			list.add(new ModelData("item/parts/bed_" + style.method_15434()));
			if (!style.getBaseType().equalsIgnoreCase("none")) bases.add(style.getBaseType());
		}

		for (String base : bases)
		{
			for (String body : BODIES)
			{
				// Each distinct base gives 4 bodies times 2 halves plus an item part, which is 9
				// ids.
				for (String half : HALVES) list.add(new ModelData("base/" + base + "_" + body + "_" + half));
			}

			list.add(new ModelData("item/parts/base_" + base));
		}

		// Mattress and blanket parts are shared by all styles: (4 + 7) times 2 halves gives 22
		// ids, plus the pillows, art and two item parts that follow.
		for (String half : HALVES)
		{
			for (String body : BODIES) list.add(new ModelData("common/mattress_" + body + "_" + half));
			for (String blanket : BLANKETS) list.add(new ModelData("common/blanket_" + blanket + "_" + half));
		}

		list.add(new ModelData("common/pillow_left"));
		list.add(new ModelData("common/pillow_middle"));
		list.add(new ModelData("common/pillow_right"));
		list.add(new ModelData("common/art"));
		list.add(new ModelData("item/parts/pillow"));
		list.add(new ModelData("item/parts/mattress"));

		return list.build();
	}

	/**
	 * NONE and BANNER blankets and NONE and CUSTOM art draw no part, so they have no texture.
	 */
	private static List<class_2960> buildBedTextures()
	{
		ImmutableList.Builder<class_2960> list = ImmutableList.builder();
		// Each path carries its own namespace, so the one-string class_2960 constructor splits
		// multibeds from block/mattress.
		list.add(new class_2960(getMattressTexture()));
		list.add(new class_2960(getSheetTexture()));
		list.add(new class_2960(getPillowTexture()));

		for (EnumBlanket blanket : EnumBlanket.values())
		{
			if (blanket != EnumBlanket.NONE && blanket != EnumBlanket.BANNER) list.add(new class_2960(getBlanketTexture(blanket)));
		}

		for (EnumSpreadArt art : EnumSpreadArt.values())
		{
			if (art != EnumSpreadArt.NONE && art != EnumSpreadArt.CUSTOM) list.add(new class_2960(getArtTexture(art)));
		}

		return list.build();
	}

	static String getMattressTexture()
	{
		return "multibeds:block/mattress";
	}

	static String getSheetTexture()
	{
		return "multibeds:block/sheet";
	}

	static String getPillowTexture()
	{
		return "multibeds:block/pillowcase";
	}

	static String getBlanketTexture(EnumBlanket blanket)
	{
		// A blanket whose string name is X gives multibeds:block/blanket/X; art ids are built the
		// same way under block/art.
		return "multibeds:block/blanket/" + blanket.method_15434();
	}

	static String getArtTexture(EnumSpreadArt art)
	{
		return "multibeds:block/art/" + art.method_15434();
	}
}
