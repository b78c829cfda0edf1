/*
 * Embroidery screen page that paints a square image as a grid of coloured rectangles, sized so
 * that the whole canvas spans 96 GUI pixels whatever its cell count. Other pages feed it through
 * setImage and setFloatingImage. init must run before render, because it places the canvas from
 * the parent's width and height. Escape on release sends the parent back to the select page.
 */
package dallelin.multibeds.client.gui;

import java.awt.Point;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import dallelin.core.client.gui.GuiFunctions;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * Holds the image that the scale page saves to it, with a floating layer over it drawn in the
 * image's palette.
 */
@Environment(EnvType.CLIENT)
public class EmbroideryPage_Draw
{
	private final GuiEmbroidery parent;
	private final int xSize = 240, ySize = 156;
	private int guiLeft, guiTop;

	private final class_327 font;

	private String name;
	private byte palette;
	private byte[] indices, floatingIndices;
	private int canvasScale;
	private double canvasPixel;

	private Point canvas;

	EmbroideryPage_Draw(GuiEmbroidery parent)
	{
		this.parent = parent;
		this.font = class_310.method_1551().field_1772;
	}

	void init()
	{
		// Centres a 240 by 156 panel; the canvas sits 72 to the right and 28 down from its corner.
		this.guiLeft = (this.parent.field_22789 - this.xSize) / 2;
		this.guiTop = (this.parent.field_22790 - this.ySize) / 2;
		this.canvas = new Point(72 + this.guiLeft, 28 + this.guiTop);
	}

	/**
	 * A new image drops the floating layer.
	 */
	void setImage(String name, byte palette, byte[] indices, int canvasScale)
	{
		this.name = name;
		this.palette = palette;
		this.indices = indices;
		this.floatingIndices = null;
		this.canvasScale = canvasScale;
		// This is the side length of one cell: a 16-cell canvas gives 96 / 16 = 6.0 and a 64-cell
		// canvas gives 1.5, which is why it is a double.
		this.canvasPixel = 96d / canvasScale;
	}

	void setFloatingImage(byte[] indices)
	{
		this.floatingIndices = indices;
	}

	boolean hasImage()
	{
		return this.indices != null;
	}

	int getCanvasSize()
	{
		return this.canvasScale;
	}

	public void render(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		// c walks the flat index row by row, so cell (row, col) reads index row * canvasScale +
		// col.
		for (int row = 0, c = 0; row < this.canvasScale; row++)
			for (int col = 0; col < this.canvasScale; col++, c++)
			{
				double p0x = this.canvas.x + (col * this.canvasPixel);
				double p0y = this.canvas.y + (row * this.canvasPixel);
				GuiFunctions.drawRect(matrixStack, p0x, p0y, p0x + this.canvasPixel, p0y + this.canvasPixel, 0, Embroidery.getColorAt(this.palette, this.indices, c));
				// The floating layer is drawn second, over the base cell, in the same palette.
				if (this.floatingIndices != null)
					GuiFunctions.drawRect(matrixStack, p0x, p0y, p0x + this.canvasPixel, p0y + this.canvasPixel, 0, Embroidery.getColorAt(this.palette, this.floatingIndices, c));
			}

		// The name is centred under the canvas: x + 48 is half the 96-pixel width, and y + 110 is
		// just below it.
		class_332.method_25300(matrixStack, this.font, this.name, this.canvas.x + 48, this.canvas.y + 110, 16777215);
	}

	boolean keyReleased(int keyCode, int scanCode, int modifiers)
	{
		if (keyCode == 256) // Escape
		{
			this.parent.activePage = GuiEmbroidery.ActivePage.SELECT;
			return true;
		}

		return false;
	}
}
