// Stand-in for Minecraft's TranslatableText (class_2588): a lang key and its arguments, read through I18n.
package net.minecraft;

public record class_2588(String method_11022, Object... method_11023) implements class_2561
{
	@Override
	public String getString()
	{
		return class_1074.method_4662(this.method_11022, this.method_11023);
	}
}
