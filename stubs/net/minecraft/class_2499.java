// Stand-in for Minecraft's NbtList (class_2499): a list of tags of one type.
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520
{
	private final List<class_2520> list = new ArrayList<>();

	@Override
	public class_2520 get(int index)
	{
		return this.list.get(index);
	}

	@Override
	public int size()
	{
		return this.list.size();
	}

	@Override
	public void add(int index, class_2520 element)
	{
		// Any tag type is accepted here, unlike Minecraft, which throws when the type differs from
		// the list's.
		this.list.add(index, element);
	}

	public String method_10608(int index)
	{
		return index >= 0 && index < size() && get(index) instanceof class_2519 string ? string.value() : "";
	}

	@Override
	public byte method_10711()
	{
		return 9;
	}

	@Override
	public class_2520 method_10707()
	{
		class_2499 copy = new class_2499();
		this.list.forEach(element -> copy.add(element.method_10707()));
		return copy;
	}

	@Override
	public void method_10713(DataOutput output) throws IOException
	{
		output.writeByte(this.list.isEmpty() ? 0 : this.list.get(0).method_10711());
		output.writeInt(this.list.size());
		for (class_2520 element : this.list) element.method_10713(output);
	}
}
