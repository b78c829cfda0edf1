// Replacement for the core library's StringUtil, written from its callers.
package dallelin.core.common;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_2585;

public class StringUtil
{
	/**
	 * Adds one text line to lines for each line of text.
	 */
	public static void multiLineTooltip(String text, List<class_2561> lines)
	{
		for (String line : text.split("\n")) lines.add(new class_2585(line));
	}
}
