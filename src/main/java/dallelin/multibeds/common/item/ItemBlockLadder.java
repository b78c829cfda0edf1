package dallelin.multibeds.common.item;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2487;

public class ItemBlockLadder extends class_1747
{
	public ItemBlockLadder(class_2248 block, class_1792.class_1793 settings)
	{
		super(block, settings);
	}

	/**
	 * The material stack kept under ladder_material in the stack's BlockEntityTag; the empty stack
	 * when it carries none.
	 */
	public static class_1799 getTextureStack(class_1799 stack)
	{
		class_2487 tag = stack.method_7941("BlockEntityTag");
		return tag != null && tag.method_10545("ladder_material") ? class_1799.method_7915(tag.method_10562("ladder_material")) : class_1799.field_8037;
	}
}
