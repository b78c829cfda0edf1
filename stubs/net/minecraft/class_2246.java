// Stand-in for Minecraft's Blocks (class_2246): air and glass, registered with their items.
package net.minecraft;

public class class_2246
{
	public static final class_2248 field_10124 = register("air", false);
	public static final class_2248 field_10033 = register("glass", true);

	private static class_2248 register(String name, boolean withItem)
	{
		class_2248 block = class_2378.method_10230(class_2378.field_11146, new class_2960(name), new class_2248(new class_4970.class_2251()));
		if (withItem) class_2378.method_10230(class_2378.field_11142, new class_2960(name), new class_1747(block, new class_1792.class_1793()));
		return block;
	}
}
