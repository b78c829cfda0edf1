// Stand-in for Minecraft's BedBlock (class_2244): head and foot parts, facing from foot to head.
package net.minecraft;

public class class_2244 extends class_2383 implements class_2343
{
	public static final class_2754<class_2742> field_9967 = new class_2754<>(class_2742.field_12557);

	public class_2244(class_1767 color, class_4970.class_2251 settings)
	{
		super(settings);
	}

	@Override
	public class_2464 method_9604(class_2680 state)
	{
		return class_2464.field_11456;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state)
	{
		return null;
	}
}
