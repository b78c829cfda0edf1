// Stand-in for Minecraft's MatrixStack (class_4587): one entry that keeps no transform.
package net.minecraft;

public class class_4587
{
	private final class_4665 entry = new class_4665(new class_1159(), new class_4581());

	public class_4665 method_23760()
	{
		return this.entry;
	}

	public record class_4665(class_1159 method_23761, class_4581 method_23762)
	{
	}
}
