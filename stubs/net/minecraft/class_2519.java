// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2519(String value) implements class_2520
{
	public static class_2519 method_23256(String value)
	{
		return new class_2519(value);
	}

	@Override
	public String toString()
	{
		// No escaping here, unlike Minecraft, which escapes inner quotes.
		return "\"" + this.value + "\"";
	}

	@Override
	public byte method_10711()
	{
		return field_33258;
	}

	@Override
	public class_2520 method_10707()
	{
		return this;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeUTF(this.value);
	}
}
