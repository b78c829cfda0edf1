package dallelin.multibeds.common.misc;

import java.util.Locale;

import net.minecraft.class_3542;

/**
 * The art a bed's blanket can show. CUSTOM art is an embroidery kept with the bed.
 */
public enum EnumSpreadArt implements class_3542
{
	NONE,
	CUSTOM,
	HEART,
	STAR,
	MOON;

	private final String name = this.name().toLowerCase(Locale.ROOT);

	@Override
	public String method_15434()
	{
		return this.name;
	}

	public static EnumSpreadArt byName(String name)
	{
		for (EnumSpreadArt entry : EnumSpreadArt.values()) if (entry.method_15434().equalsIgnoreCase(name)) return entry;
		return NONE;
	}
}
