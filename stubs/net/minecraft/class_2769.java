// Stand-in for Minecraft's Property (class_2769): a named block state property with its first value as default.
package net.minecraft;

public abstract class class_2769<T extends Comparable<T>>
{
	final T defaultValue;

	protected class_2769(T defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
