// Stand-in for Minecraft's ModelRotation (class_1086): a model turned by whole quarter turns about x and y.
package net.minecraft;

public record class_1086(int x, int y) implements class_3665
{
	public static class_1086 method_4699(int x, int y)
	{
		return new class_1086(Math.floorMod(x, 360), Math.floorMod(y, 360));
	}

	@Override
	public String toString()
	{
		return "x" + this.x + "_y" + this.y;
	}
}
