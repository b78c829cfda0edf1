// Stand-in for Minecraft's AbstractBlock (class_4970): block settings and the outline shape.
package net.minecraft;

public abstract class class_4970
{
	public class_4970(class_2251 settings)
	{
	}

	public class_2464 method_9604(class_2680 state)
	{
		return class_2464.field_11458;
	}

	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
	{
		return class_259.method_1081(0, 0, 0, 1, 1, 1);
	}

	public static class class_2251
	{
		public static class_2251 method_9637(class_3614 material)
		{
			return new class_2251();
		}
	}
}
