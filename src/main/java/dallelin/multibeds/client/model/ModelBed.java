/*
 * Builds the bed model from many small part models chosen for each render layer. Unbaked lists the
 * bed textures for the block atlas; when baked, it prepares the shared CacheBuilder and returns a
 * Baked. Baked sends block renders to BlockHandler, which reads the block state and the NBT render
 * data. It sends item renders to ItemHandler, which reads the stack. Both assemble part paths and
 * fetch each model through add and CacheBuilder.getBed, and TRANSFORMATIONS gives the held,
 * ground, GUI and framed placements.
 */
package dallelin.multibeds.client.model;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1100;
import net.minecraft.class_1160;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4696;
import net.minecraft.class_4730;
import net.minecraft.class_804;
import net.minecraft.class_809;

import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.common.UseContext;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;

@Environment(EnvType.CLIENT)
public class ModelBed
{
	public static class Unbaked implements class_1100
	{
		@Override
		public Collection<class_2960> method_4755()
		{
			return Collections.emptyList();
		}

		/**
		 * Each bed texture is listed in the block atlas so it gets a sprite when textures
		 * are stitched. A texture missing from Parts.BED_TEXTURES would have no sprite.
		 */
		@Override
		public Collection<class_4730> method_4754(Function<class_2960, class_1100> modelGetter, Set<Pair<String, String>> missingTextureErrors)
		{
			List<class_4730> list = new ArrayList<>();

			for (class_2960 location : Parts.BED_TEXTURES)
			{
				list.add(new class_4730(class_1723.field_21668, location));
			}

			return ImmutableList.copyOf(list);
		}

		@Override
		public class_1087 method_4753(class_1088 bakery, Function<class_4730, class_1058> spriteGetter, class_3665 settings, class_2960 modelLocation)
		{
			// Bake time is when the shared cache gets its bakery and sprite getter and preloads
			// every part; the Baked model itself holds no part models.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);
			return new Baked();
		}
	}

	public static class Baked extends CompositeBakedModel
	{
		/**
		 * Particle sprite, filled on the first method_4711 call and then reused for this model.
		 */
		class_1058 particle;

		@Override
		public boolean method_4708()
		{
			return false;
		}

		@Override
		public class_1058 method_4711()
		{
			if (particle == null)
			{
				particle = CacheBuilder.INSTANCE.getTextureSprite(new class_1799(class_2246.field_10033));
			}

			return particle;
		}

		@Override
		protected List<class_1087> handleBlockState(class_2680 state, class_1921 layer, Random random, Object renderAttachmentData)
		{
			// Without a layer no parts are returned, since every part in BlockHandler is chosen by
			// layer.
			if (layer == null) return Collections.emptyList();
			else return BlockHandler.INSTANCE.getList(state, layer, renderAttachmentData);
		}

		@Override
		protected List<class_1087> handleItemState(class_1799 stack, Random random)
		{
			return ItemHandler.INSTANCE.getModel(stack);
		}

		@Override
		public class_809 method_4709()
		{
			return TRANSFORMATIONS;
		}
	}

	private static class BlockHandler
	{
		static BlockHandler INSTANCE = new BlockHandler();

		List<class_1087> getList(class_2680 state, class_1921 layer, Object modelData)
		{
			if (!(state.method_26204() instanceof BlockMultiBedBase)) return Collections.emptyList();

			// These defaults apply when the render data is not an NBT compound or lacks a key:
			// single legs and body, an empty material stack, and no sheet, pillowcase, blanket or
			// art.
			String typeLegs = "single";
			String typeBody = "single";
			class_1799 materialItem = class_1799.field_8037;
			boolean hasSheet = false;
			boolean hasPillowCase = false;
			EnumBlanket blanket = EnumBlanket.NONE;
			EnumSpreadArt art = EnumSpreadArt.NONE;

			if (modelData instanceof class_2487 nbtTag)
			{
				if (nbtTag.method_10545("bed_type"))
				{
					// The value holds the legs type and the body type joined by "#". For example,
					// "bunk_top#double_left" gives legs "bunk_top" and body "double_left". A
					// second part must be present.
					String[] types = nbtTag.method_10558("bed_type").split("#");
					typeLegs = types[0];
					typeBody = types[1];
				}
				if (nbtTag.method_10545("bed_material")) materialItem = class_1799.method_7915(nbtTag.method_10562("bed_material"));
				if (nbtTag.method_10545("has_sheet")) hasSheet = nbtTag.method_10577("has_sheet");
				if (nbtTag.method_10545("has_pillowcase")) hasPillowCase = nbtTag.method_10577("has_pillowcase");
				if (nbtTag.method_10545("blanket_type")) blanket = EnumBlanket.byName(nbtTag.method_10558("blanket_type"));
				if (nbtTag.method_10545("art_type")) art = EnumSpreadArt.byName(nbtTag.method_10558("art_type"));
			}

			// A bunk body uses the "bunk" blanket with the single mattress and base shapes, so
			// body "bunk" ends as typeBlanket "bunk" and typeBody "single".
			String typeBlanket = typeBody.contains("bunk") ? "bunk" : typeBody;
			typeBody = typeBody.contains("bunk") ? "single" : typeBody;
			// The pillow side comes from the body: "double_left" gives "left", while "single"
			// contains neither side and gives "middle".
			String typePillow = typeBody.contains("left") ? "left" : typeBody.contains("right") ? "right" : "middle";

			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			// The state's field_9967 value picks "foot" or "head" for every part path below.
			String part = state.method_11654(BlockMultiBedBase.field_9967) == class_2742.field_12557 ? "foot" : "head";
			class_2350 facing = state.method_11654(BlockMultiBedBase.field_11177);
			EnumBedStyle style = EnumBedStyle.byBlock(state.method_26204());
			// A base type of "none" skips the base model below.
			String base = style.getBaseType();
			boolean isUp = typeLegs.equalsIgnoreCase("bunk_middle") || typeLegs.equalsIgnoreCase("bunk_top"); // Raised bunk parts get rails
			boolean railLeft = isUp && (typeBody.contains("left") || typeBody.contains("single")); // Add left rail
			boolean railRight = isUp && (typeBody.contains("right") || typeBody.contains("single")); // Add right rail
			// Only when the legs are a bunk type does a single rail pick a sided blanket. Legs
			// "bunk_top" with body "double_left" set railLeft only, giving "bunk_left"; two rails
			// or none keep the earlier blanket type.
			typeBlanket = typeLegs.contains("bunk") ? railLeft && !railRight ? "bunk_left" : !railLeft && railRight ? "bunk_right" : typeBlanket : typeBlanket;

			// The frame draws on the solid layer by default, but follows the material block's own
			// layer. Translucent materials draw on the translucent layer, and cutout or cutout-mipped
			// materials on the cutout layer.
			boolean renderFrame = layer == class_1921.method_23577();
			class_2680 materialState = UseContext.getBlockPlacementStateFor(materialItem);
			renderFrame = class_4696.method_23679(materialState) == class_1921.method_23583() ? layer == class_1921.method_23583() : renderFrame;
			// This check runs last, so a material on any layer other than translucent, cutout or
			// cutout-mipped keeps the solid-layer result from the first line.
			renderFrame = class_4696.method_23679(materialState) == class_1921.method_23581() || class_4696.method_23679(materialState) == class_1921.method_23579() ? layer == class_1921.method_23581() : renderFrame;

			List<class_1087> list = new ArrayList<>();

			if (renderFrame)
			{
				if (!base.equalsIgnoreCase("none"))
				{
					// Path example: base type "x" on a single bed's head gives
					// "base/x_single_head". Frame parts use the material as both texture key and
					// particle.
					ModelBed.add(list, "base/" + base + "_" + typeBody + "_" + part, material, facing, material);
				}

				ModelBed.add(list, style + "/" + typeLegs + "_" + part, material, facing, material);

				if (part.equalsIgnoreCase("head"))
				{
					if (railLeft) ModelBed.add(list, style + "/bunk_rail_left", material, facing, material);
					if (railRight) ModelBed.add(list, style + "/bunk_rail_right", material, facing, material);
				}
			}

			// Bedding draws on the solid layer whatever the material. Without a sheet or pillowcase,
			// the "default" texture key is used.
			if (layer == class_1921.method_23577())
			{
				// Bedding parts still pass the material as particle; only the texture key changes
				// with the sheet.
				if (hasSheet) ModelBed.add(list, "common/mattress_" + typeBody + "_" + part, Parts.getSheetTexture(), facing, material);
				else ModelBed.add(list, "common/mattress_" + typeBody + "_" + part, "default", facing, material);

				if (part.equalsIgnoreCase("head"))
				{
					if (hasPillowCase) ModelBed.add(list, "common/pillow_" + typePillow, Parts.getPillowTexture(), facing, material);
					else ModelBed.add(list, "common/pillow_" + typePillow, "default", facing, material);
				}

				// NONE and BANNER add no blanket model here, yet a BANNER blanket still passes the
				// blanket test for art below.
				if (blanket != EnumBlanket.NONE && blanket != EnumBlanket.BANNER)
				{
					ModelBed.add(list, "common/blanket_" + typeBlanket + "_" + part, Parts.getBlanketTexture(blanket), facing, material);
				}
			}

			// Art is added only on the foot half and on the translucent layer, and only over a blanket.
			// CUSTOM art adds no model here.
			if (layer == class_1921.method_23583() && blanket != EnumBlanket.NONE && part.equalsIgnoreCase("foot") && art != EnumSpreadArt.NONE && art != EnumSpreadArt.CUSTOM)
			{
				// Art is one "common/art" model, which CacheBuilder.setTextures maps to the art
				// key.
				ModelBed.add(list, "common/art", Parts.getArtTexture(art), facing, material);
			}

			return list;
		}
	}

	private static void add(List<class_1087> list, String part, String key, class_2350 facing, String particle)
	{
		// A null lookup is skipped, so one missing part leaves the other parts in the list.
		class_1087 model = CacheBuilder.getBed(part, key, facing, particle);
		if (model != null) list.add(model);
	}

	private static class ItemHandler
	{
		static ItemHandler INSTANCE = new ItemHandler();

		/**
		 * The item faces south with the default pillow and mattress. Only the base and frame
		 * take the stack's material texture.
		 */
		List<class_1087> getModel(class_1799 stack)
		{
			// An empty stack or any other item yields no parts.
			if (!stack.method_7960() && stack.method_7909() instanceof ItemBlockMultiBed bed)
			{
				EnumBedStyle style = EnumBedStyle.byBlock(bed.method_7711());
				String material = CacheBuilder.INSTANCE.getTexture(ItemBlockMultiBed.getTextureStack(stack));
				List<class_1087> list = new ArrayList<>();

				ModelBed.add(list, "item/parts/pillow", "default", class_2350.field_11035, material);
				ModelBed.add(list, "item/parts/mattress", "default", class_2350.field_11035, material);
				// Base and frame paths come from the style: its base type and its method_15434
				// name.
				ModelBed.add(list, "item/parts/base_" + style.getBaseType(), material, class_2350.field_11035, material);
				ModelBed.add(list, "item/parts/bed_" + style.method_15434(), material, class_2350.field_11035, material);

				return list;
			}

			return Collections.emptyList();
		}
	}

	public static final class_809 TRANSFORMATIONS = buildTransforms();

	private static class_809 buildTransforms()
	{
		class_804 thirdperson = create(30, 160, 0, 0, 3, 0, 0.23F, 0.23F, 0.23F);
		class_804 firstperson = create(30, 160, 0, 0, 1, 0, 0.375F, 0.375F, 0.375F);
		class_804 gui = create(30, 160, 0, 0, 0, 0, 0.5F, 0.5F, 0.5F);
		class_804 ground = create(0, 0, 0, 0, 3, 0, 0.2F, 0.2F, 0.2F);
		class_804 head = class_804.field_4284;
		class_804 fixed = create(270, 0, 0, 0, 0, -2, 0.5F, 0.5F, 0.5F);

		// The third-person setting fills both of the first two slots and the first-person one the
		// next two; head uses field_4284 unchanged.
		return new class_809(thirdperson, thirdperson, firstperson, firstperson, head, gui, ground, fixed);
	}

	private static class_804 create(float rX, float rY, float rZ, float tX, float tY, float tZ, float sX, float sY, float sZ)
	{
		class_1160 rotation = new class_1160(rX, rY, rZ);
		class_1160 translation = new class_1160(tX, tY, tZ);
		// Translation goes through method_4942 with 0.0625 and method_4946 with -5 and 5, and
		// scale only through method_4946 with -4 and 4; rotation is used as given.
		translation.method_4942(0.0625F);
		translation.method_4946(-5.0F, 5.0F);
		class_1160 scale = new class_1160(sX, sY, sZ);
		scale.method_4946(-4.0F, 4.0F);
		return new class_804(rotation, translation, scale);
	}
}
