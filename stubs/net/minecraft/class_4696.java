// Stand-in for Minecraft's RenderLayers (class_4696): glass draws on the cutout layer, as in vanilla; every other block here is solid.
package net.minecraft;

public class class_4696
{
	public static class_1921 method_23679(class_2680 state)
	{
		return state.method_26204() == class_2246.field_10033 ? class_1921.method_23581() : class_1921.method_23577();
	}
}
