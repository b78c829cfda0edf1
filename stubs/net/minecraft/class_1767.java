// Stand-in for Minecraft's DyeColor (class_1767): the sixteen dyes with their colours.
package net.minecraft;

public enum class_1767 implements class_3542
{
	field_7952("white", 0xF0F0F0), field_7946("orange", 0xEB8844), field_7958("magenta", 0xC354CD), field_7951("light_blue", 0x6689D3),
	field_7947("yellow", 0xDECF2A), field_7961("lime", 0x41CD34), field_7954("pink", 0xD88198), field_7944("gray", 0x434343),
	field_7967("light_gray", 0xABABAB), field_7955("cyan", 0x287697), field_7945("purple", 0x7B2FBE), field_7966("blue", 0x253192),
	field_7957("brown", 0x51301A), field_7942("green", 0x3B511A), field_7964("red", 0xB3312C), field_7963("black", 0x1E1B1B);

	private final String name;
	private final int fireworkColor;
	private final class_3620 mapColor;

	class_1767(String name, int fireworkColor)
	{
		this.name = name;
		this.fireworkColor = fireworkColor;
		// Here the map colour is built from the firework colour, while Minecraft gives each dye a
		// fixed map colour of its own.
		this.mapColor = new class_3620(fireworkColor);
	}

	public int method_7790()
	{
		return this.fireworkColor;
	}

	public class_3620 method_7794()
	{
		return this.mapColor;
	}

	@Override
	public String method_15434()
	{
		return this.name;
	}
}
