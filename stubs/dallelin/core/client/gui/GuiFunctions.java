// Replacement for the core library's GuiFunctions, written from its callers: draw-state helpers and a filled rectangle.
package dallelin.core.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_332;
import net.minecraft.class_4587;

public class GuiFunctions
{
	public static void enterDrawTextureStateWithBlend()
	{
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);
	}

	public static void exitDrawTextureStateWithBlend()
	{
		RenderSystem.disableBlend();
	}

	public static void drawRect(class_4587 matrixStack, double x1, double y1, double x2, double y2, double zLevel, int color)
	{
		class_332.method_25294(matrixStack, (int) Math.round(x1), (int) Math.round(y1), (int) Math.round(x2), (int) Math.round(y2), color);
	}
}
