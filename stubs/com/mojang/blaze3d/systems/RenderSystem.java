// Stand-in for Mojang's RenderSystem: render state calls change nothing.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem
{
	public static void setShaderTexture(int slot, class_2960 texture)
	{
	}

	public static void setShaderColor(float red, float green, float blue, float alpha)
	{
	}

	public static void enableBlend()
	{
	}

	public static void disableBlend()
	{
	}

	public static void defaultBlendFunc()
	{
	}
}
