// Replacement for the core library's UseContext, written from its callers.
package dallelin.core.common;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2680;

public class UseContext
{
	/**
	 * The default state of the stack's block for a block item, else air's default state.
	 */
	public static class_2680 getBlockPlacementStateFor(class_1799 stack)
	{
		return !stack.method_7960() && stack.method_7909() instanceof class_1747 item ? item.method_7711().method_9564() : class_2246.field_10124.method_9564();
	}
}
