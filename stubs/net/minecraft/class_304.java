// Stand-in for Minecraft's KeyBinding (class_304): a lang key, a key code and a category; counts its presses.
package net.minecraft;

public class class_304
{
	private final String translationKey;
	private int timesPressed;

	public class_304(String translationKey, int code, String category)
	{
		this.translationKey = translationKey;
	}

	public String method_1431()
	{
		return this.translationKey;
	}

	public void method_23481(boolean pressed)
	{
		if (pressed) this.timesPressed++;
	}

	public boolean method_1436()
	{
		if (this.timesPressed == 0) return false;
		this.timesPressed--;
		return true;
	}
}
