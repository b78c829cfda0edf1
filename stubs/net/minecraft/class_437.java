// Stand-in for Minecraft's Screen (class_437): its size, init, input, closing on Escape and a tooltip that draws nothing.
package net.minecraft;

import java.util.List;

public abstract class class_437 extends class_332
{
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title)
	{
		this.field_22785 = title;
	}

	public final void method_25423(class_310 client, int width, int height)
	{
		this.field_22787 = client;
		this.field_22789 = width;
		this.field_22790 = height;
		method_25426();
	}

	protected void method_25426()
	{
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta)
	{
	}

	public boolean method_25402(double mouseX, double mouseY, int button)
	{
		// Always false; Minecraft passes clicks to child widgets.
		return false;
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers)
	{
		// Only Escape here; Minecraft also moves focus on Tab.
		if (keyCode != 256 || !method_25422()) return false;
		method_25419();
		return true;
	}

	public boolean method_16803(int keyCode, int scanCode, int modifiers)
	{
		return false;
	}

	public boolean method_25422()
	{
		return true;
	}

	public void method_25419()
	{
		this.field_22787.method_1507(null);
	}

	public void method_30901(class_4587 matrices, List<class_2561> lines, int x, int y)
	{
	}
}
