/*
 * Describes one part model: its name, its location under the multibeds namespace, and a default
 * texture string.
 */
package dallelin.multibeds.client.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import dallelin.core.client.model.IModelData;

@Environment(EnvType.CLIENT)
class ModelData implements IModelData
{
	private final String name;
	private final class_2960 location;
	private final String texture;

	ModelData(String name)
	{
		this(name, "minecraft:blocks/planks_big_oak");
	}

	ModelData(String name, String defaultTexture)
	{
		this.name = name;
		// Names without a block/ or item/ start gain block/, so "common/art" becomes
		// multibeds:block/common/art while "item/parts/pillow" is kept.
		String prefix = !name.startsWith("block/") && !name.startsWith("item/") ? "block/" : "";
		this.location = new class_2960("multibeds", prefix + name);
		this.texture = defaultTexture;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public class_2960 getLocation()
	{
		return location;
	}

	public String getDefaultTexture()
	{
		return texture;
	}
}
