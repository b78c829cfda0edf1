/*
 * Ladder block that carries a block entity so that its outline can depend on stored data. The
 * outline is looked up by ladder type and facing from boxes loaded once for the class. The type is
 * read from the same data compound that the ladder model reads, so the outline follows what is
 * drawn.
 */
package dallelin.multibeds.common.block;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2399;
import net.minecraft.class_2487;
import net.minecraft.class_259;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class BlockLadderBase extends class_2399 implements class_2343
{
	private static final HitBoxHelper HITBOXES = new HitBoxHelper().loadLadderBoxes();

	public BlockLadderBase(class_4970.class_2251 settings)
	{
		super(settings);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state)
	{
		// This is the beds' block entity type, so the ladder must be among the blocks bound to
		// MultiBeds.BLOCK_ENTITY.
		return new BlockEntityMultiBed(pos, state);
	}

	/**
	 * The box "ladder_" + the ladder type of the block entity's data ("single" without one), for
	 * the ladder's facing; empty for a type without a box.
	 */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
	{
		String ladderType = "single";

		if (world.method_8321(pos) instanceof BlockEntityMultiBed entity)
		{
			class_2487 data = (class_2487) entity.getRenderAttachmentData();
			if (data.method_10545("ladder_type")) ladderType = data.method_10558("ladder_type");
		}

		// Example: a ladder of type top facing north looks up the name ladder_top for north.
		class_265 shape = HITBOXES.get().get("ladder_" + ladderType, state.method_11654(field_11253));
		return shape == null ? class_259.method_1073() : shape;
	}
}
