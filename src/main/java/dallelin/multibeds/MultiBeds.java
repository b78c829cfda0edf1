/*
 * Server-side entry point that Fabric Loader runs before the client entry point. It creates a
 * block and an item for each bed style and one ladder, and collects every block in a list so that
 * a single block entity type can be bound to all of them. The static fields are shared by the rest
 * of the mod. BLOCK_ENTITY stays null until onInitialize has run, so the client's renderer
 * registration and every BlockEntityMultiBed constructor rely on this order.
 */
package dallelin.multibeds;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dallelin.multibeds.common.block.BlockEntityMultiBed;
import dallelin.multibeds.common.block.BlockLadderBase;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.item.ItemBlockLadder;
import dallelin.multibeds.common.item.ItemBlockMultiBed;
import dallelin.multibeds.common.misc.EnumBedStyle;

public class MultiBeds implements ModInitializer
{
	public static final Logger LOGGER = LoggerFactory.getLogger("multibeds");
	public static final Configuration CONFIG = new Configuration();

	/** The block entity type of every bed block and the ladder, set in onInitialize. */
	public static class_2591<BlockEntityMultiBed> BLOCK_ENTITY;

	/**
	 * Registers one bed block with its item per bed style (ids multibeds:classic and so on), the
	 * ladder with its item (multibeds:ladder) and the block entity type of them all
	 * (multibeds:multibed).
	 */
	@Override
	public void onInitialize()
	{
		// Holds each registered block, so the block entity type built at the end covers every bed
		// and the ladder.
		List<class_2248> blocks = new ArrayList<>();

		for (EnumBedStyle style : EnumBedStyle.values())
		{
			BlockMultiBedBase bed = new BlockMultiBedBase(style, class_4970.class_2251.method_9637(class_3614.field_15932));
			// The block and its item use the same style string, so each style gets matching block
			// and item ids.
			class_2378.method_10230(class_2378.field_11146, new class_2960("multibeds", style.method_15434()), bed);
			class_2378.method_10230(class_2378.field_11142, new class_2960("multibeds", style.method_15434()), new ItemBlockMultiBed(bed, new class_1792.class_1793()));
			blocks.add(bed);
		}

		BlockLadderBase ladder = new BlockLadderBase(class_4970.class_2251.method_9637(class_3614.field_15932));
		class_2378.method_10230(class_2378.field_11146, new class_2960("multibeds", "ladder"), ladder);
		class_2378.method_10230(class_2378.field_11142, new class_2960("multibeds", "ladder"), new ItemBlockLadder(ladder, new class_1792.class_1793()));
		blocks.add(ladder);

		// This is registered last, once all blocks exist, because the set of blocks the type
		// accepts is fixed from this array when it is built.
		BLOCK_ENTITY = class_2378.method_10230(class_2378.field_11137, new class_2960("multibeds", "multibed"), class_2591.class_2592.method_20528(BlockEntityMultiBed::new, blocks.toArray(new class_2248[0])).method_11034(null));
	}
}
