// Stand-in for Minecraft's DrawableHelper (class_332): drawing calls draw nothing.
package net.minecraft;

public abstract class class_332
{
	public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color)
	{
	}

	public static void method_25300(class_4587 matrices, class_327 font, String text, int centerX, int y, int color)
	{
	}

	public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height)
	{
	}
}
