package dallelin.multibeds.common.misc;

import java.util.Locale;

import net.minecraft.class_2248;
import net.minecraft.class_3542;

import dallelin.multibeds.common.block.BlockMultiBedBase;

public enum EnumBedStyle implements class_3542
{
	CLASSIC("slat"),
	VINTAGE("slat"),
	MODERN("slat"),
	RUSTIC("slat"),
	COT("slat"),
	SLAB("none"),
	CUSTOM("slat");

	private final String name = this.name().toLowerCase(Locale.ROOT);
	private final String baseType;

	private EnumBedStyle(String baseType)
	{
		this.baseType = baseType;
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

	/**
	 * The type of the separate base under the bed, "none" for a style without one.
	 */
	public String getBaseType()
	{
		return this.baseType;
	}

	/**
	 * The style of a bed block; the block must be a BlockMultiBedBase.
	 */
	public static EnumBedStyle byBlock(class_2248 block)
	{
		return ((BlockMultiBedBase) block).getStyle();
	}
}
