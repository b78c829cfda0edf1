// Stand-in for Minecraft's MatrixStack (class_4587): push, pop and translate keep no transform.
package net.minecraft;

public class class_4587
{
	private final class_4665 entry = new class_4665(new class_1159(), new class_4581());

	public void method_22903()
	{
	}

	public void method_22909()
	{
	}

	public void method_22904(double x, double y, double z)
	{
	}

	public class_4665 method_23760()
	{
		return this.entry;
	}

	public record class_4665(class_1159 method_23761, class_4581 method_23762)
	{
	}
}
