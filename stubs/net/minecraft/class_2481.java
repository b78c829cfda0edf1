// Stand-in for Minecraft's NbtByte (class_2481).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Built directly; Minecraft's NbtByte uses a cache.
 */
public record class_2481(byte value) implements class_2520
{
	@Override
	public String toString()
	{
		return this.value + "b";
	}

	@Override
	public byte method_10711()
	{
		return 1;
	}

	@Override
	public class_2520 method_10707()
	{
		return this;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeByte(this.value);
	}
}
