// Stand-in for Minecraft's NbtElement (class_2520): a typed NBT tag.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520
{
	byte method_10711();

	class_2520 method_10707();

	void method_10713(DataOutput output) throws IOException;
}
