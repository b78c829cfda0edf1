// Stand-in for Minecraft's BasicBakedModel (class_1093): names the model id, its texture map and its rotation instead of holding quads.
package net.minecraft;

import java.util.Map;

public record class_1093(class_2960 id, Map<String, String> textures, class_3665 rotation, class_1058 particle) implements class_1087
{
	@Override
	public boolean method_4708()
	{
		return true;
	}

	@Override
	public class_1058 method_4711()
	{
		return this.particle;
	}

	@Override
	public class_809 method_4709()
	{
		return null;
	}

	@Override
	public String toString()
	{
		return this.id + " " + this.textures + " " + this.rotation;
	}
}
