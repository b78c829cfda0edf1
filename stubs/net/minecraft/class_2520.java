// Stand-in for Minecraft's NbtElement (class_2520): a typed NBT tag, and the type ids of string and compound tags.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public interface class_2520
{
	byte field_33258 = 8; // STRING_TYPE
	byte field_33260 = 10; // COMPOUND_TYPE

	byte method_10711();

	class_2520 method_10707();

	void method_10713(DataOutput output) throws IOException;
}
