// Stand-in for Minecraft's Registry (class_2378): a plain id registry of blocks, items and block entity types.
package net.minecraft;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class class_2378<T>
{
	public static final class_2378<class_2248> field_11146 = new class_2378<>();
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_11137 = new class_2378<>();

	private final BiMap<class_2960, T> entries = HashBiMap.create();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry)
	{
		registry.entries.put(id, entry);
		if (entry instanceof class_1747 blockItem) class_1792.BLOCK_ITEMS.put(blockItem.method_7711(), blockItem);
		return entry;
	}

	public T method_10223(class_2960 id)
	{
		// A missing id gives null here, while Minecraft's block and item registries return their
		// air default.
		return this.entries.get(id);
	}

	public class_2960 method_10221(T entry)
	{
		return this.entries.inverse().get(entry);
	}
}
