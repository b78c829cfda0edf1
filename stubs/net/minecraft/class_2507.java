// Stand-in for Minecraft's NbtIo (class_2507): a compound to gzip-compressed NBT and back.
package net.minecraft;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_2507
{
	public static void method_10634(class_2487 compound, OutputStream stream) throws IOException
	{
		try (DataOutputStream output = new DataOutputStream(new GZIPOutputStream(stream)))
		{
			output.writeByte(10);
			output.writeUTF("");
			compound.method_10713(output);
		}
	}

	public static class_2487 method_10629(InputStream stream) throws IOException
	{
		try (DataInputStream input = new DataInputStream(new GZIPInputStream(stream)))
		{
			if (input.readByte() != 10) throw new IOException("Root tag must be a compound");
			input.readUTF();
			return (class_2487) read(input, (byte) 10);
		}
	}

	private static class_2520 read(DataInput input, byte type) throws IOException
	{
		switch (type)
		{
			case 1: return new class_2481(input.readByte());
			case 7:
				byte[] array = new byte[input.readInt()];
				input.readFully(array);
				return new class_2479(array);
			case 8: return new class_2519(input.readUTF());
			case 9:
				byte elementType = input.readByte();
				class_2499 list = new class_2499();
				for (int count = input.readInt(); count > 0; count--) list.add(read(input, elementType));
				return list;
			case 10:
				class_2487 compound = new class_2487();
				for (byte next = input.readByte(); next != 0; next = input.readByte())
				{
					String key = input.readUTF();
					compound.method_10566(key, read(input, next));
				}
				return compound;
			// Only byte, byte array, string, list and compound tags are read here; Minecraft also
			// reads its other numeric and array tag types.
			default: throw new IOException("Unknown tag type " + type);
		}
	}
}
