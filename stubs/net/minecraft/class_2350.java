// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

/**
 * Only names; Minecraft's Direction also gives opposites.
 */
public enum class_2350 implements class_3542
{
	field_11033("down"), field_11036("up"), field_11043("north"), field_11035("south"), field_11039("west"), field_11034("east");

	private final String name;

	class_2350(String name)
	{
		this.name = name;
	}

	@Override
	public String method_15434()
	{
		return this.name;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
