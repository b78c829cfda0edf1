/*
 * Builds the ladder model the same way as the bed model, but with one part per render. Unbaked
 * lists no textures; when baked, it prepares the shared CacheBuilder and returns a Baked. Baked
 * routes block renders to BlockHandler, which picks one "ladder/" part from the NBT ladder type on
 * the material's layer. Item renders go to ItemHandler, which shows the inventory part, and both
 * fetch models through add and CacheBuilder.getLadder.
 */
package dallelin.multibeds.client.model;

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
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3665;
import net.minecraft.class_4696;
import net.minecraft.class_4730;
import net.minecraft.class_804;
import net.minecraft.class_809;

import dallelin.core.client.model.CompositeBakedModel;
import dallelin.core.common.UseContext;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.item.ItemBlockLadder;

@Environment(EnvType.CLIENT)
public class ModelLadder
{
	public static class Unbaked implements class_1100
	{
		@Override
		public Collection<class_2960> method_4755()
		{
			return Collections.emptyList();
		}

		@Override
		public Collection<class_4730> method_4754(Function<class_2960, class_1100> modelGetter, Set<Pair<String, String>> missingTextureErrors)
		{
			// Unlike the bed, no sprites are requested here.
			return Collections.emptyList();
		}

		@Override
		public class_1087 method_4753(class_1088 bakery, Function<class_4730, class_1058> spriteGetter, class_3665 settings, class_2960 modelLocation)
		{
			// Shares the bed's setup call, so a bake through either model preloads both bed and
			// ladder parts.
			CacheBuilder.INSTANCE.preBakeSetup(bakery, spriteGetter);
			return new Baked();
		}
	}

	public static class Baked extends CompositeBakedModel
	{
		/**
		 * Particle sprite, computed on the first method_4711 call and kept for this model.
		 */
		class_1058 particle;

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
			// No layer means no part, since the part is chosen by layer.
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
			// Blocks other than BlockLadderBase give no parts.
			if (!(state.method_26204() instanceof BlockLadderBase)) return Collections.emptyList();

			// Without NBT data, or without either key, the ladder is "single" with an empty
			// material stack.
			String ladderType = "single";
			class_1799 materialItem = class_1799.field_8037;

			if (modelData instanceof class_2487 nbtTag)
			{
				if (nbtTag.method_10545("ladder_type"))
				{
					// The stored type goes into the path unchanged, e.g. "single" gives
					// "ladder/single".
					ladderType = nbtTag.method_10558("ladder_type");
				}

				if (nbtTag.method_10545("ladder_material"))
				{
					materialItem = class_1799.method_7915(nbtTag.method_10562("ladder_material"));
				}
			}

			String material = CacheBuilder.INSTANCE.getTexture(materialItem);
			// Facing comes from field_11253 and is passed to the cache with the part.
			class_2350 facing = state.method_11654(BlockLadderBase.field_11253);
			// Same layer rule as the bed frame: solid by default, translucent for translucent
			// materials, and cutout for cutout or cutout-mipped materials.
			boolean doRender = layer == class_1921.method_23577();
			class_2680 materialState = UseContext.getBlockPlacementStateFor(materialItem);
			doRender = class_4696.method_23679(materialState) == class_1921.method_23583() ? layer == class_1921.method_23583() : doRender;
			// Runs last, so a material on any layer other than translucent, cutout or
			// cutout-mipped keeps the solid-layer result.
			doRender = class_4696.method_23679(materialState) == class_1921.method_23581() || class_4696.method_23679(materialState) == class_1921.method_23579() ? layer == class_1921.method_23581() : doRender;

			List<class_1087> list = new ArrayList<>();

			if (doRender)
			{
				// The material is both the texture key and the particle value for the single part.
				ModelLadder.add(list, "ladder/" + ladderType, material, facing, material);
			}

			return list;
		}
	}

	private static void add(List<class_1087> list, String part, String key, class_2350 facing, String particle)
	{
		class_1087 model = CacheBuilder.getLadder(part, key, facing, particle);
		// A null lookup adds nothing, leaving an empty list for that layer.
		if (model != null) list.add(model);
	}

	private static class ItemHandler
	{
		static ItemHandler INSTANCE = new ItemHandler();

		List<class_1087> getModel(class_1799 stack)
		{
			// Empty stacks and other items give no parts.
			if (!stack.method_7960() && stack.method_7909() instanceof ItemBlockLadder)
			{
				String material = CacheBuilder.INSTANCE.getTexture(ItemBlockLadder.getTextureStack(stack));
				List<class_1087> list = new ArrayList<>();
				// Items always use the "ladder/inventory" part facing south.
				ModelLadder.add(list, "ladder/inventory", material, class_2350.field_11035, material);
				return list;
			}

			return Collections.emptyList();
		}
	}

	public static final class_809 TRANSFORMATIONS = buildTransforms();

	private static class_809 buildTransforms()
	{
		class_804 thirdperson = create(75, 135, 0, 0, 2.5F, 0, 0.375F, 0.375F, 0.375F);
		class_804 firstperson = create(0, 135, 0, 0, 0, 0, 0.4F, 0.4F, 0.4F);
		class_804 gui = create(30, 225, 0, 0, 0, 0, 0.625F, 0.625F, 0.625F);
		class_804 ground = create(0, 0, 0, 0, 3, 0, 0.25F, 0.25F, 0.25F);
		class_804 head = class_804.field_4284;
		// The framed setting keeps full size with no rotation or offset, while the held, GUI and
		// ground settings shrink the ladder.
		class_804 fixed = create(0, 0, 0, 0, 0, 0, 1.0F, 1.0F, 1.0F);

		// Third-person fills the first two slots, first-person the next two.
		return new class_809(thirdperson, thirdperson, firstperson, firstperson, head, gui, ground, fixed);
	}

	private static class_804 create(float rX, float rY, float rZ, float tX, float tY, float tZ, float sX, float sY, float sZ)
	{
		class_1160 rotation = new class_1160(rX, rY, rZ);
		class_1160 translation = new class_1160(tX, tY, tZ);
		// Translation passes through method_4942 with 0.0625 and method_4946 with -5 and 5; scale
		// passes only through method_4946 with -4 and 4.
		translation.method_4942(0.0625F);
		translation.method_4946(-5.0F, 5.0F);
		class_1160 scale = new class_1160(sX, sY, sZ);
		scale.method_4946(-4.0F, 4.0F);
		return new class_804(rotation, translation, scale);
	}
}
