// Stand-in for Minecraft's Transformation (class_804): rotation, translation and scale of a display.
package net.minecraft;

public class class_804
{
	public static final class_804 field_4284 = new class_804(new class_1160(0, 0, 0), new class_1160(0, 0, 0), new class_1160(1, 1, 1));

	public class_804(class_1160 rotation, class_1160 translation, class_1160 scale)
	{
	}
}
