// Stand-in for Minecraft's NbtByteArray (class_2479).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Equality here compares the arrays by reference, not by contents as in Minecraft.
 */
public record class_2479(byte[] value) implements class_2520
{
	@Override
	public byte method_10711()
	{
		return 7;
	}

	@Override
	public class_2520 method_10707()
	{
		return new class_2479(this.value.clone());
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeInt(this.value.length);
		output.write(this.value);
	}
}
