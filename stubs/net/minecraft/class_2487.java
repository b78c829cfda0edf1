// Stand-in for Minecraft's NbtCompound (class_2487): named tags, with vanilla's answers on a missing key or another type.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520
{
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public Set<String> method_10541()
	{
		return this.entries.keySet();
	}

	public boolean method_10545(String key)
	{
		return this.entries.containsKey(key);
	}

	public class_2520 method_10580(String key)
	{
		return this.entries.get(key);
	}

	public class_2520 method_10566(String key, class_2520 element)
	{
		return this.entries.put(key, element);
	}

	public void method_10582(String key, String value)
	{
		method_10566(key, new class_2519(value));
	}

	public void method_10567(String key, byte value)
	{
		method_10566(key, new class_2481(value));
	}

	public void method_10556(String key, boolean value)
	{
		method_10567(key, (byte) (value ? 1 : 0));
	}

	public void method_10570(String key, byte[] value)
	{
		method_10566(key, new class_2479(value));
	}

	public String method_10558(String key)
	{
		return this.entries.get(key) instanceof class_2519 string ? string.value() : "";
	}

	public byte method_10571(String key)
	{
		// Only a byte tag is read here; Minecraft also narrows any other numeric tag, such as an
		// int, to a byte.
		return this.entries.get(key) instanceof class_2481 value ? value.value() : 0;
	}

	public boolean method_10577(String key)
	{
		return method_10571(key) != 0;
	}

	public byte[] method_10547(String key)
	{
		return this.entries.get(key) instanceof class_2479 array ? array.value() : new byte[0];
	}

	public class_2487 method_10562(String key)
	{
		return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public class_2499 method_10554(String key, int type)
	{
		return this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.get(0).method_10711() == type) ? list : new class_2499();
	}

	@Override
	public byte method_10711()
	{
		return field_33260;
	}

	@Override
	public class_2487 method_10707()
	{
		class_2487 copy = new class_2487();
		this.entries.forEach((key, element) -> copy.method_10566(key, element.method_10707()));
		return copy;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		for (Map.Entry<String, class_2520> entry : this.entries.entrySet())
		{
			output.writeByte(entry.getValue().method_10711());
			output.writeUTF(entry.getKey());
			entry.getValue().method_10713(output);
		}
		output.writeByte(0);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof class_2487 compound && compound.entries.equals(this.entries);
	}

	@Override
	public int hashCode()
	{
		return this.entries.hashCode();
	}

	@Override
	public String toString()
	{
		// Prints as a Java map, {key=value}, rather than Minecraft's SNBT text, {key:value}.
		return this.entries.toString();
	}
}
