// Stand-in for Minecraft's Block (class_2248): a default state, the item of the block and what follows its placing.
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

	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack)
	{
	}

	@Override
	public class_1792 method_8389()
	{
		return class_1792.BLOCK_ITEMS.get(this);
	}
}
