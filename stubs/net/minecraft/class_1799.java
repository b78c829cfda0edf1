// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and its NBT.
package net.minecraft;

public final class class_1799
{
	public static final class_1799 field_8037 = new class_1799((class_1935) null);

	private final class_1792 item;
	private final int count;
	private class_2487 nbt;

	public class_1799(class_1935 item)
	{
		this(item, 1);
	}

	public class_1799(class_1935 item, int count)
	{
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960()
	{
		// Unlike Minecraft, an air item does not count as empty here; only a null item or a count
		// of zero or below does.
		return this.item == null || this.count <= 0;
	}

	public class_1792 method_7909()
	{
		return this.item;
	}

	public class_2487 method_7969()
	{
		return this.nbt;
	}

	public class_2487 method_7948()
	{
		if (this.nbt == null) this.nbt = new class_2487();
		return this.nbt;
	}

	public class_2487 method_7941(String key)
	{
		return this.nbt != null && this.nbt.method_10580(key) instanceof class_2487 compound ? compound : null;
	}

	public class_2487 method_7911(String key)
	{
		if (method_7941(key) == null) method_7948().method_10566(key, new class_2487());
		return method_7941(key);
	}

	public class_2487 method_7953(class_2487 tag)
	{
		class_2960 id = this.item == null ? null : class_2378.field_11142.method_10221(this.item);
		tag.method_10582("id", id == null ? "minecraft:air" : id.toString());
		tag.method_10567("Count", (byte) this.count);
		if (this.nbt != null) tag.method_10566("tag", this.nbt.method_10707());
		return tag;
	}

	public static class_1799 method_7915(class_2487 tag)
	{
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(tag.method_10558("id")));
		if (item == null) return field_8037;
		class_1799 stack = new class_1799(item, tag.method_10571("Count"));
		if (tag.method_10545("tag")) stack.nbt = tag.method_10562("tag").method_10707();
		return stack;
	}
}
