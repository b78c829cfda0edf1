// Stand-in for Minecraft's BlockEntityUpdateS2CPacket (class_2622): the block entity's data for the client.
package net.minecraft;

public class class_2622 implements class_2596
{
	private final class_2487 nbt;

	private class_2622(class_2487 nbt)
	{
		this.nbt = nbt;
	}

	public static class_2622 method_38585(class_2586 blockEntity)
	{
		return new class_2622(blockEntity.method_16887());
	}

	public class_2487 method_11290()
	{
		return this.nbt;
	}
}
