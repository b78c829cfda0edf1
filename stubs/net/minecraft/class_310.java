// Stand-in for Minecraft's MinecraftClient (class_310): the resource manager, the font and the screen on show in a 427x240 scaled window.
package net.minecraft;

public class class_310
{
	private static final class_310 INSTANCE = new class_310();

	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;
	private final class_3304 resourceManager = new class_3304();

	public static class_310 method_1551()
	{
		return INSTANCE;
	}

	public class_3300 method_1478()
	{
		return this.resourceManager;
	}

	public void method_1507(class_437 screen)
	{
		this.field_1755 = screen;
		if (screen != null) screen.method_25423(this, 427, 240);
	}
}
