// Stand-in for Minecraft's Block (class_2248): a default state and the item of the block.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935
{
	private final class_2680 defaultState = new class_2680(this);

	public class_2248(class_4970.class_2251 settings)
	{
		super(settings);
	}

	public class_2680 method_9564()
	{
		return this.defaultState;
	}

	@Override
	public class_1792 method_8389()
	{
		return class_1792.BLOCK_ITEMS.get(this);
	}
}
