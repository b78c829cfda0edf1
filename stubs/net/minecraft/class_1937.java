// Stand-in for Minecraft's World (class_1937): its side and its block entities by position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 implements class_1922
{
	public final boolean field_9236;
	private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

	public class_1937(boolean isClient)
	{
		this.field_9236 = isClient;
	}

	public void method_8438(class_2586 blockEntity)
	{
		this.blockEntities.put(blockEntity.field_11867, blockEntity);
	}

	@Override
	public class_2586 method_8321(class_2338 pos)
	{
		return this.blockEntities.get(pos);
	}
}
