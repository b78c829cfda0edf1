/*
 * Lets the player resize an embroidery image before it is drawn or placed: a grid of palette
 * indices is upscaled by a whole factor of 1 to 4, then cropped or copied onto a 12, 16, 24 or 32
 * square output. setImage fills the source, and each change runs through changeCanvasSize,
 * updateScaledSource and updateOutput, so each stage is rebuilt from the one before it. render
 * draws both grids 96 pixels across along with the buttons, and keyReleased replays keys as left
 * clicks on button points through mouseClicked. Saving hands outputIndices to the parent's draw
 * page, either as a whole image or, when the parent's scaleLayer flag is set, as a floating image.
 * Index arrays may carry one alpha bit per pixel after the pixel bytes, and every copy step keeps
 * those bits when they are present.
 */
package dallelin.multibeds.client.gui;

import com.google.common.base.Strings;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import dallelin.core.client.gui.GuiFunctions;
import dallelin.core.common.StringUtil;
import dallelin.multibeds.Configuration;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.common.misc.Embroidery;

@Environment(EnvType.CLIENT)
public class EmbroideryPage_Scale
{
	private final String TEXT_THEME = class_1074.method_4662("gui.multibeds.embroidery.draw.theme");
	private final String TEXT_SAVE = class_1074.method_4662("gui.multibeds.embroidery.scale.save");
	private final String TEXT_EXIT = class_1074.method_4662("gui.multibeds.embroidery.scale.exit");
	private final String TEXT_X12 = class_1074.method_4662("gui.multibeds.embroidery.scale.x12");
	private final String TEXT_X16 = class_1074.method_4662("gui.multibeds.embroidery.scale.x16");
	private final String TEXT_X24 = class_1074.method_4662("gui.multibeds.embroidery.scale.x24");
	private final String TEXT_X32 = class_1074.method_4662("gui.multibeds.embroidery.scale.x32");
	private final String TEXT_CROP = class_1074.method_4662("gui.multibeds.embroidery.scale.crop");
	private final String TEXT_INCREASE = class_1074.method_4662("gui.multibeds.embroidery.scale.increase");
	private final String TEXT_DECREASE = class_1074.method_4662("gui.multibeds.embroidery.scale.decrease");
	/**
	 * Shown as the image name under the source canvas when an image comes in through the import
	 * overload of setImage.
	 */
	private final String TEXT_IMPORT = class_1074.method_4662("gui.multibeds.embroidery.scale.import");

	private final GuiEmbroidery parent;
	/**
	 * Panel size in screen pixels; init offsets the panel by half the leftover of the parent's
	 * field_22789 and field_22790 values, and the background blit uses the same numbers as its
	 * texture region.
	 */
	private final int xSize = 240, ySize = 156;
	private int guiLeft, guiTop;

	private final class_327 font;

	private byte sourcePalette;
	/**
	 * These start as 256-byte arrays, but setImage and the update methods replace them, so their
	 * lengths follow the current scales.
	 */
	private byte[] sourceIndices = new byte[256], scaledIndices = new byte[256], outputIndices = new byte[256];
	private String name;
	private String lastToolTip;
	private int countToolTip;
	/**
	 * Set by the import overload of setImage so the 12 to 32 buttons stop changing the canvas; the
	 * first overload clears it.
	 */
	private boolean canvasSizeLock;
	private int sourceCanvasScale, scaledCanvasScale, outputCanvasScale;
	/**
	 * Screen pixels per cell, 96 divided by the side length, e.g. 96 / 16 = 6.0 and 96 / 24 = 4.0.
	 */
	private double sourceCanvasPixel, outputCanvasPixel;
	/**
	 * Index 0 is the pixel count, scale squared; index 1 adds one alpha-flag byte per eight
	 * pixels, so a scale of 16 gives 256 and 288. An array whose length equals index 1 is treated
	 * as carrying flags.
	 */
	private final int[] sourceCanvasArraySize = new int[2];
	private final int[] scaledCanvasArraySize = new int[2];
	private final int[] outputCanvasArraySize = new int[2];
	/**
	 * Target side length chosen with the 12/16/24/32 buttons; it starts at 0, and the update
	 * methods fall back to the source or scaled size while it is 0.
	 */
	private int selectedCanvasSize;
	/**
	 * Whole-number upscale factor, kept within 1..4 by the increase and decrease handlers and
	 * reset to 1 by changeCanvasSize.
	 */
	private int selectedImageScale = 1;
	/**
	 * Entry 0 is the largest crop offset, entry 1 the row offset and entry 2 the column offset
	 * into the scaled image; updateScaledSource centres entries 1 and 2 at half of entry 0, and
	 * the crop arrows move them within 0..entry 0.
	 */
	private final byte[] selectedImageOffset = new byte[] { 0, 0, 0 };

	/**
	 * Top-left corners of the hit areas, set by init; every button is tested as a 16-pixel square.
	 */
	private Point theme, save, close, x12, x16, x24, x32, sourceCanvas, outputCanvas, crop, increase, decrease;

	EmbroideryPage_Scale(GuiEmbroidery parent)
	{
		this.parent = parent;
		this.font = class_310.method_1551().field_1772;
	}

	/**
	 * Must run before render or any input, since the Point fields are null until then; rerun it
	 * when the parent's field_22789 or field_22790 changes so the buttons follow the panel.
	 */
	void init()
	{
		this.guiLeft = (this.parent.field_22789 - this.xSize) / 2;
		this.guiTop = (this.parent.field_22790 - this.ySize) / 2;
		this.theme = new Point(7 + this.guiLeft, 6 + this.guiTop);
		this.save = new Point(202 + this.guiLeft, 6 + this.guiTop);
		this.close = new Point(218 + this.guiLeft, 6 + this.guiTop);
		this.x12 = new Point(112 + this.guiLeft, 38 + this.guiTop);
		this.x16 = new Point(112 + this.guiLeft, 58 + this.guiTop);
		this.x24 = new Point(112 + this.guiLeft, 78 + this.guiTop);
		this.x32 = new Point(112 + this.guiLeft, 98 + this.guiTop);
		this.sourceCanvas = new Point(11 + this.guiLeft, 28 + this.guiTop);
		this.outputCanvas = new Point(133 + this.guiLeft, 28 + this.guiTop);
		this.decrease = new Point(140 + this.guiLeft, 129 + this.guiTop);
		// Increase and crop are placed relative to decrease, so moving decrease shifts all three;
		// the 32-pixel gap leaves room for the scale label drawn at decrease.x + 24.
		this.increase = new Point(this.decrease.x + 32, this.decrease.y);
		this.crop = new Point(this.increase.x + 24, this.increase.y);
	}

	/**
	 * Loads a new source image and resets everything derived from it: canvasScale is the source
	 * side length, and the closing changeCanvasSize(canvasScale) starts the output as an unscaled
	 * copy at that size with factor 1.
	 */
	void setImage(String name, byte palette, byte[] indices, int canvasScale)
	{
		this.name = name;
		this.sourceCanvasScale = canvasScale;
		this.sourceCanvasPixel = 96d / this.sourceCanvasScale;
		this.sourceCanvasArraySize[0] = this.sourceCanvasScale * this.sourceCanvasScale;
		this.sourceCanvasArraySize[1] = this.sourceCanvasArraySize[0] + this.sourceCanvasArraySize[0] / 8; // Include position for alpha-flags in returned array
		this.sourcePalette = palette;

		if (indices == null) // If no array was passed, create empty
			this.sourceIndices = new byte[this.sourceCanvasArraySize[0]]; // Set to empty array
		else // Use the passed in array directly
		{
			this.sourceIndices = indices;

			// Only arrays shorter than the pixel count are padded; a longer array, such as one
			// that already holds the flag bytes, is kept as passed, and that length later marks it
			// as carrying flags.
			if (this.sourceIndices.length < this.sourceCanvasArraySize[0]) // Uh oh. Someone sent an array with the wrong size
				this.sourceIndices = Arrays.copyOf(this.sourceIndices, this.sourceCanvasArraySize[0]); // Pad the passed in array to the canvas size
		}

		// Unlocks first so the changeCanvasSize call below is not skipped when an earlier import
		// left the lock on.
		this.canvasSizeLock = false;
		this.changeCanvasSize(this.sourceCanvasScale);
	}

	/**
	 * Import path for a floating layer: sets the parent's scaleLayer so save and close act on the
	 * layer, loads the image at its own side length scale, then moves the output to canvasScale
	 * and locks it, so afterwards only the 1x to 4x factor and the crop can change. Locking before
	 * changeCanvasSize would leave the output at the source size.
	 */
	void setImage(byte palette, byte[] indices, int scale, int canvasScale)
	{
		this.parent.scaleLayer = true;
		this.setImage(TEXT_IMPORT, palette, indices, scale);
		this.changeCanvasSize(canvasScale);
		this.canvasSizeLock = true;
	}

	/**
	 * Redraws the page on each call; the tooltip comes from the last hovered button in drawing
	 * order and shows only once the same text has been picked on 40 calls in a row.
	 */
	public void render(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		String tooltip = "";

		GuiFunctions.enterDrawTextureStateWithBlend();
		RenderSystem.setShaderTexture(0, Textures.EMBROIDERY_SCALE.get());
		this.parent.method_25302(matrixStack, this.guiLeft, this.guiTop, 0, 0, this.xSize, this.ySize);

		if (this.isMouseOverArea(mouseX, mouseY, this.theme, 16))
			tooltip = TEXT_THEME;

		if (this.isMouseOverArea(mouseX, mouseY, this.save, 16))
		{
			tooltip = TEXT_SAVE;
			// Hover and idle looks come from two 16x16 cells of the texture sheet at v 208; the
			// close button uses the same pattern at u 192 and 176.
			this.parent.method_25302(matrixStack, this.save.x, this.save.y, 208, 208, 16, 16);
		}
		else
			this.parent.method_25302(matrixStack, this.save.x, this.save.y, 224, 208, 16, 16);

		if (this.isMouseOverArea(mouseX, mouseY, this.close, 16))
		{
			tooltip = TEXT_EXIT;
			this.parent.method_25302(matrixStack, this.close.x, this.close.y, 192, 208, 16, 16);
		}
		else
			this.parent.method_25302(matrixStack, this.close.x, this.close.y, 176, 208, 16, 16);

		// c is the row-major index into sourceIndices and advances with col, so cell (row, col) of
		// a 16 grid reads index row * 16 + col.
		for (int row = 0, c = 0; row < this.sourceCanvasScale; row++)
			for (int col = 0; col < this.sourceCanvasScale; col++, c++)
			{
				double p0x = this.sourceCanvas.x + (col * this.sourceCanvasPixel);
				double p0y = this.sourceCanvas.y + (row * this.sourceCanvasPixel);
				GuiFunctions.drawRect(matrixStack, p0x, p0y, p0x + this.sourceCanvasPixel, p0y + this.sourceCanvasPixel, 0, Embroidery.getColorAt(this.sourcePalette, this.sourceIndices, c));
			}

		// The output grid uses the source palette, since scaling and cropping only move indices.
		for (int row = 0, c = 0; row < this.outputCanvasScale; row++)
			for (int col = 0; col < this.outputCanvasScale; col++, c++)
			{
				double p0x = this.outputCanvas.x + (col * this.outputCanvasPixel);
				double p0y = this.outputCanvas.y + (row * this.outputCanvasPixel);
				GuiFunctions.drawRect(matrixStack, p0x, p0y, p0x + this.outputCanvasPixel, p0y + this.outputCanvasPixel, 0, Embroidery.getColorAt(this.sourcePalette, this.outputIndices, c));
			}

		RenderSystem.setShaderColor(1F, 1F, 1F, 1F);

		if (this.isMouseOverArea(mouseX, mouseY, this.x12, 16))
			tooltip = TEXT_X12;
		// The first blit picks the selected (u 0) or unselected (u 16) background by comparing
		// with outputCanvasScale, then the frame at u 32 goes over it; the number is drawn as text
		// further down.
		this.parent.method_25302(matrixStack, this.x12.x, this.x12.y, this.outputCanvasScale == 12 ? 0 : 16, 208, 16, 16);
		this.parent.method_25302(matrixStack, this.x12.x, this.x12.y, 32, 208, 16, 16);

		if (this.isMouseOverArea(mouseX, mouseY, this.x16, 16))
			tooltip = TEXT_X16;
		this.parent.method_25302(matrixStack, this.x16.x, this.x16.y, this.outputCanvasScale == 16 ? 0 : 16, 208, 16, 16);
		this.parent.method_25302(matrixStack, this.x16.x, this.x16.y, 32, 208, 16, 16);

		if (this.isMouseOverArea(mouseX, mouseY, this.x24, 16))
			tooltip = TEXT_X24;
		this.parent.method_25302(matrixStack, this.x24.x, this.x24.y, this.outputCanvasScale == 24 ? 0 : 16, 208, 16, 16);
		this.parent.method_25302(matrixStack, this.x24.x, this.x24.y, 32, 208, 16, 16);

		if (this.isMouseOverArea(mouseX, mouseY, this.x32, 16))
			tooltip = TEXT_X32;
		this.parent.method_25302(matrixStack, this.x32.x, this.x32.y, this.outputCanvasScale == 32 ? 0 : 16, 208, 16, 16);
		this.parent.method_25302(matrixStack, this.x32.x, this.x32.y, 32, 208, 16, 16);

		// Cropping is only possible when the scaled image is larger than the output; otherwise the
		// arrows use their disabled cell at u 160. The active cell is u = 240 - 16 * nudge, so
		// with no arrow hovered it is u 240 and the left arrow (4) uses u 176.
		if (this.outputCanvasScale < this.scaledCanvasScale)
		{
			if (this.isMouseOverArea(mouseX, mouseY, this.crop, 16))
				tooltip = TEXT_CROP;
			this.parent.method_25302(matrixStack, this.crop.x, this.crop.y, 240 - (16 * this.getNudge(mouseX, mouseY)), 240, 16, 16);
		}
		else
			this.parent.method_25302(matrixStack, this.crop.x, this.crop.y, 160, 240, 16, 16);

		// Decrease and increase use v 208 at their limits of 1 and 4, v 224 when idle and v 240
		// when hovered.
		if (this.selectedImageScale > 1)
		{
			if (this.isMouseOverArea(mouseX, mouseY, this.decrease, 16))
			{
				tooltip = TEXT_DECREASE;
				this.parent.method_25302(matrixStack, this.decrease.x, this.decrease.y, 64, 240, 16, 16);
			}
			else
				this.parent.method_25302(matrixStack, this.decrease.x, this.decrease.y, 64, 224, 16, 16);
		}
		else
			this.parent.method_25302(matrixStack, this.decrease.x, this.decrease.y, 64, 208, 16, 16);

		if (this.selectedImageScale < 4)
		{
			if (this.isMouseOverArea(mouseX, mouseY, this.increase, 16))
			{
				tooltip = TEXT_INCREASE;
				this.parent.method_25302(matrixStack, this.increase.x, this.increase.y, 80, 240, 16, 16);
			}
			else
				this.parent.method_25302(matrixStack, this.increase.x, this.increase.y, 80, 224, 16, 16);
		}
		else
			this.parent.method_25302(matrixStack, this.increase.x, this.increase.y, 80, 208, 16, 16);

		GuiFunctions.exitDrawTextureStateWithBlend();

		class_332.method_25300(matrixStack, this.font, "12", this.x12.x + 8, this.x12.y + 4, 16777215);
		class_332.method_25300(matrixStack, this.font, "16", this.x16.x + 8, this.x16.y + 4, 16777215);
		class_332.method_25300(matrixStack, this.font, "24", this.x24.x + 8, this.x24.y + 4, 16777215);
		class_332.method_25300(matrixStack, this.font, "32", this.x32.x + 8, this.x32.y + 4, 16777215);

		class_332.method_25300(matrixStack, this.font, this.selectedImageScale + "x", this.decrease.x + 24, this.decrease.y + 4, 16777215);

		// The size and name are centred 48 pixels in, the middle of the 96-wide canvas, just below
		// it.
		class_332.method_25300(matrixStack, this.font, this.sourceCanvasScale + "x" + this.sourceCanvasScale, this.sourceCanvas.x + 48, this.sourceCanvas.y + 100, 16777215);
		class_332.method_25300(matrixStack, this.font, this.name, this.sourceCanvas.x + 48, this.sourceCanvas.y + 110, 16777215);

		// lastToolTip is not cleared while nothing is hovered, so returning to the same button
		// carries on from the stored count and shows at once; a different button restarts the
		// count from 0.
		if (!Strings.isNullOrEmpty(tooltip))
		{
			if (!tooltip.equals(this.lastToolTip))
			{
				this.lastToolTip = tooltip;
				this.countToolTip = 0;
			}
			else
				this.countToolTip++;

			if (this.countToolTip >= 40)
			{
				this.countToolTip = 40;
				List<class_2561> lines = new ArrayList<>();
				StringUtil.multiLineTooltip(tooltip, lines);
				this.parent.method_30901(matrixStack, lines, this.guiLeft, this.guiTop + this.ySize + 10);
			}
		}
	}

	private boolean isMouseOverArea(double mouseX, double mouseY, Point point, double size)
	{
		return this.isMouseOverArea(mouseX, mouseY, point.x, point.y, size, size);
	}

	/**
	 * Half-open test: a 16-wide box at x 100 covers 100 up to but not including 116.
	 */
	private boolean isMouseOverArea(double mouseX, double mouseY, double x, double y, double sizeX, double sizeY)
	{
		return mouseX >= x && mouseX < x + sizeX && mouseY >= y && mouseY < y + sizeY;
	}

	/**
	 * Splits the 16x16 crop button into four arrow zones, 1 top, 2 bottom, 3 right and 4 left, and
	 * returns 0 for the centre, the corners or anywhere off the button. Each zone is a band 6
	 * pixels deep along one edge, limited to 5..10 along that edge and trimmed by the diagonals.
	 * For example (8, 3) gives rx 8 >= max(5, 3) and 8 < min(13, 11), so 1, while the centre (8,
	 * 8) fits no zone and gives 0.
	 */
	private int getNudge(double mouseX, double mouseY)
	{
		if (this.isMouseOverArea(mouseX, mouseY, this.crop, 16))
		{
			double rx = mouseX - this.crop.x;
			double ry = mouseY - this.crop.y;

			if (rx >= Math.max(5, ry) && rx < Math.min(16 - ry, 11) && ry >= 0 && ry < 6)
				return 1;
			if (rx >= Math.max(5, 16 - ry) && rx < Math.min(ry, 11) && ry >= 10 && ry < 16)
				return 2;
			if (rx >= 10 && rx < 16 && ry >= Math.max(5, 16 - rx) && ry < Math.min(rx, 11))
				return 3;
			if (rx >= 0 && rx < 6 && ry >= Math.max(5, rx) && ry < Math.min(16 - rx, 11))
				return 4;
		}

		return 0;
	}

	/**
	 * Escape and Enter fall through and return false even when they act; every other matched key
	 * returns true even if the click changed nothing. The arrow points sit inside getNudge's
	 * zones, e.g. Down clicks (8, 13), which gives 2.
	 */
	boolean keyReleased(int keyCode, int scanCode, int modifiers)
	{
		if (keyCode == 256) // Escape
			this.mouseClicked(this.close.x + 8, this.close.y + 8, 0);

		if (keyCode == 257 || keyCode == 335) // Enter, keypad Enter
			this.mouseClicked(this.save.x + 8, this.save.y + 8, 0);

		if (keyCode == 265) // Up
		{
			this.mouseClicked(this.crop.x + 8, this.crop.y + 3, 0);
			return true;
		}
		if (keyCode == 264) // Down
		{
			this.mouseClicked(this.crop.x + 8, this.crop.y + 13, 0);
			return true;
		}
		if (keyCode == 263) // Left
		{
			this.mouseClicked(this.crop.x + 3, this.crop.y + 8, 0);
			return true;
		}
		if (keyCode == 262) // Right
		{
			this.mouseClicked(this.crop.x + 13, this.crop.y + 8, 0);
			return true;
		}

		if (keyCode == 49 || keyCode == 321) // 1, keypad 1
		{
			this.mouseClicked(this.x12.x + 8, this.x12.y + 8, 0);
			return true;
		}
		if (keyCode == 50 || keyCode == 322) // 2, keypad 2
		{
			this.mouseClicked(this.x16.x + 8, this.x16.y + 8, 0);
			return true;
		}
		if (keyCode == 51 || keyCode == 323) // 3, keypad 3
		{
			this.mouseClicked(this.x24.x + 8, this.x24.y + 8, 0);
			return true;
		}
		if (keyCode == 52 || keyCode == 324) // 4, keypad 4
		{
			this.mouseClicked(this.x32.x + 8, this.x32.y + 8, 0);
			return true;
		}

		if (keyCode == 61 || keyCode == 334) // Equals, keypad Add
		{
			this.mouseClicked(this.increase.x + 8, this.increase.y + 8, 0);
			return true;
		}
		if (keyCode == 45 || keyCode == 333) // Minus, keypad Subtract
		{
			this.mouseClicked(this.decrease.x + 8, this.decrease.y + 8, 0);
			return true;
		}

		return false;
	}

	/**
	 * Only button 0 is handled, and most checks return at their first hit; the theme toggle does
	 * not return, but its area overlaps no other button.
	 */
	boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		if (button == 0)
		{
			// Flips the shared client GUI style between DEFAULT and VANILLA on each click.
			if (this.isMouseOverArea(mouseX, mouseY, this.theme, 16))
				MultiBeds.CONFIG.CLIENT.GUI_STYLE.mc_painter = MultiBeds.CONFIG.CLIENT.GUI_STYLE.mc_painter == Configuration.ClientFile.Menu_GUI.STYLE.DEFAULT ? Configuration.ClientFile.Menu_GUI.STYLE.VANILLA : Configuration.ClientFile.Menu_GUI.STYLE.DEFAULT;

			if (this.isMouseOverArea(mouseX, mouseY, this.close, 16))
			{
				if (this.parent.scaleLayer)
					this.parent.scaleLayer = false; // Just close the scale-only page
				else
					this.parent.activePage = GuiEmbroidery.ActivePage.SELECT;
				return true;
			}

			if (this.isMouseOverArea(mouseX, mouseY, this.save, 16))
			{
				// Hands outputIndices, with its flag bytes when present, to the draw page: as a
				// floating image for a layer, or as a full image with the output size and source
				// palette, after which the parent switches to the draw page.
				if (this.parent.scaleLayer)
				{
					this.parent.pageDraw.setFloatingImage(this.outputIndices);
					this.parent.scaleLayer = false;
				}
				else
				{
					this.parent.pageDraw.setImage(this.name, this.sourcePalette, this.outputIndices, this.outputCanvasScale);
					this.parent.activePage = GuiEmbroidery.ActivePage.DRAW;
				}
				return true;
			}

			// Same condition as in render, so the crop button only reacts while it is drawn
			// active; any click on it returns true, its dead centre included.
			if (this.outputCanvasScale < this.scaledCanvasScale && this.isMouseOverArea(mouseX, mouseY, this.crop, 16))
			{
				int nudge = this.getNudge(mouseX, mouseY);

				if (nudge >= 1 && nudge <= 4)
				{
					switch (nudge)
					{
						case 1: // Top
						// Top lowers the row offset so higher rows of the scaled image show;
						// bottom raises it up to entry 0. With scaled 32 and output 24, entry 0 is
						// 8, so the offset ranges 0..8 and starts at 4.
						this.selectedImageOffset[1] = (byte) Math.max(0, this.selectedImageOffset[1] - 1);
						break;
						case 2: // Bottom
						this.selectedImageOffset[1] = (byte) Math.min(this.selectedImageOffset[0], this.selectedImageOffset[1] + 1);
						break;
						case 3: // Right
						this.selectedImageOffset[2] = (byte) Math.min(this.selectedImageOffset[0], this.selectedImageOffset[2] + 1);
						break;
						case 4: // Left
						this.selectedImageOffset[2] = (byte) Math.max(0, this.selectedImageOffset[2] - 1);
						break;
					}
					// Only the output is rebuilt, because the scaled array does not depend on the
					// offsets.
					this.updateOutput();
				}

				return true;
			}

			if (this.isMouseOverArea(mouseX, mouseY, this.x12, 16))
			{
				this.changeCanvasSize(12);
				return true;
			}

			if (this.isMouseOverArea(mouseX, mouseY, this.x16, 16))
			{
				this.changeCanvasSize(16);
				return true;
			}

			if (this.isMouseOverArea(mouseX, mouseY, this.x24, 16))
			{
				this.changeCanvasSize(24);
				return true;
			}

			if (this.isMouseOverArea(mouseX, mouseY, this.x32, 16))
			{
				this.changeCanvasSize(32);
				return true;
			}

			// The limit is checked before the hit test, matching the disabled look in render, so a
			// click at 4x finds no handler and returns false.
			if (this.selectedImageScale < 4 && this.isMouseOverArea(mouseX, mouseY, this.increase, 16))
			{
				int value = Math.min(4, this.selectedImageScale + 1);

				if (this.selectedImageScale != value)
				{
					this.selectedImageScale = value;
					this.updateScaledSource();
				}

				return true;
			}

			if (this.selectedImageScale > 1 && this.isMouseOverArea(mouseX, mouseY, this.decrease, 16))
			{
				int value = Math.max(1, this.selectedImageScale - 1);

				if (this.selectedImageScale != value)
				{
					this.selectedImageScale = value;
					this.updateScaledSource();
				}

				return true;
			}
		}

		return false;
	}

	/**
	 * Ignored while locked; otherwise it records the target size and resets the factor to 1 before
	 * rebuilding, so a size change starts from an unscaled image.
	 */
	private void changeCanvasSize(int canvasSize)
	{
		if (this.canvasSizeLock)
			return;

		this.selectedCanvasSize = canvasSize;
		this.selectedImageScale = 1;

		this.updateScaledSource();
	}

	/**
	 * Repeats each source cell in a factor-by-factor block on a grid whose side is the larger of
	 * the target size and source size times factor. Source 16, factor 2, target 24 gives a 32
	 * grid; source 16, factor 1, target 24 gives a 24 grid with the image in the top-left 16x16
	 * and index 0 elsewhere.
	 */
	private void updateScaledSource()
	{
		this.scaledCanvasScale = Math.max(this.selectedCanvasSize, this.sourceCanvasScale * this.selectedImageScale);
		this.scaledCanvasScale = this.scaledCanvasScale == 0 ? this.sourceCanvasScale : this.scaledCanvasScale;
		this.scaledCanvasArraySize[0] = this.scaledCanvasScale * this.scaledCanvasScale;
		this.scaledCanvasArraySize[1] = this.scaledCanvasArraySize[0] + this.scaledCanvasArraySize[0] / 8; // Include position for alpha-flags in returned array

		// Equal sizes mean factor 1 and a target no larger than the source, so a plain copy is
		// enough.
		if (this.scaledCanvasScale == this.sourceCanvasScale)
			this.scaledIndices = this.sourceIndices.clone();
		else
		{
			// Flag bytes are only allocated when the source carries them; on a flagless array
			// setAlphaFlag finds no room and does nothing.
			boolean hasFlags = this.sourceIndices.length == this.sourceCanvasArraySize[1];
			this.scaledIndices = new byte[this.scaledCanvasArraySize[hasFlags ? 1 : 0]];

			for (int row = 0; row < this.sourceCanvasScale; row++)
				for (int col = 0; col < this.sourceCanvasScale; col++)
				{
					int sourcePixel = this.sourceCanvasScale * row + col;

					for (int rPointer = 1; rPointer <= this.selectedImageScale; rPointer++)
						for (int cPointer = 1; cPointer <= this.selectedImageScale; cPointer++)
						{
							// rPointer and cPointer run from 1 to the factor, so with factor 2 the
							// cell at (3, 5) fills rows 6 and 7 and columns 10 and 11.
							int oRow = row * this.selectedImageScale + (rPointer - 1);
							int oCol = col * this.selectedImageScale + (cPointer - 1);

							// Cells off the grid get index -1 and are skipped, and the size check
							// keeps pixel writes out of the flag bytes.
							boolean valid = oRow >= 0 && oCol >= 0 && oRow < this.scaledCanvasScale && oCol < this.scaledCanvasScale;
							int scaledPixel = valid ? this.scaledCanvasScale * oRow + oCol : -1;

							if (scaledPixel >= 0 && scaledPixel < this.scaledCanvasArraySize[0])
							{
								this.scaledIndices[scaledPixel] = this.sourceIndices[sourcePixel];
								this.setAlphaFlag(this.scaledIndices, this.scaledCanvasArraySize[0], scaledPixel, this.getAlphaFlag(this.sourceCanvasArraySize[0], this.sourceIndices, sourcePixel));
							}
						}
				}
		}

		// The crop range is the size gap, e.g. 32 and 24 give 8; the offsets start at 8 / 2 = 4 so
		// the crop is centred, and a gap of 0 gives offsets of 0.
		int difference = Math.max(this.selectedCanvasSize, this.scaledCanvasScale) - Math.min(this.selectedCanvasSize, this.scaledCanvasScale);
		this.selectedImageOffset[0] = (byte) difference; // Maximum value 
		this.selectedImageOffset[1] = this.selectedImageOffset[2] = (byte) (difference / 2); // Center value
		this.updateOutput();
	}

	/**
	 * Because updateScaledSource makes the scaled grid at least the target size, the output is
	 * either a copy of it or a crop shifted by the row and column offsets.
	 */
	private void updateOutput()
	{
		this.outputCanvasScale = this.selectedCanvasSize;
		this.outputCanvasScale = this.outputCanvasScale == 0 ? this.scaledCanvasScale : this.outputCanvasScale;
		this.outputCanvasPixel = 96d / this.outputCanvasScale;
		this.outputCanvasArraySize[0] = this.outputCanvasScale * this.outputCanvasScale;
		this.outputCanvasArraySize[1] = this.outputCanvasArraySize[0] + this.outputCanvasArraySize[0] / 8; // Include position for alpha-flags in returned array

		if (this.outputCanvasScale == this.scaledCanvasScale)
			this.outputIndices = this.scaledIndices.clone();
		else
		{
			boolean hasFlags = this.scaledIndices.length == this.scaledCanvasArraySize[1];
			this.outputIndices = new byte[this.outputCanvasArraySize[hasFlags ? 1 : 0]];
			boolean shouldCrop = this.outputCanvasScale < this.scaledCanvasScale;

			for (int row = 0; row < this.scaledCanvasScale; row++)
				for (int col = 0; col < this.scaledCanvasScale; col++)
				{
					int scaledPixel = this.scaledCanvasScale * row + col;
					// With offsets 4 and 4, scaled cell (4, 4) lands at output (0, 0), and rows or
					// columns outside 4..27 fall off a 24 grid.
					int oRow = row + (shouldCrop ? -this.selectedImageOffset[1] : 0);
					int oCol = col + (shouldCrop ? -this.selectedImageOffset[2] : 0);

					boolean valid = oRow >= 0 && oCol >= 0 && oRow < this.outputCanvasScale && oCol < this.outputCanvasScale;
					int outputPixel = valid ? this.outputCanvasScale * oRow + oCol : -1;

					if (outputPixel >= 0 && outputPixel < this.outputCanvasArraySize[0])
					{
						this.outputIndices[outputPixel] = this.scaledIndices[scaledPixel];
						this.setAlphaFlag(this.outputIndices, this.outputCanvasArraySize[0], outputPixel, this.getAlphaFlag(this.scaledCanvasArraySize[0], this.scaledIndices, scaledPixel));
					}
				}
		}
	}

	/**
	 * Flag bytes start at canvasArraySize, one bit per pixel, with the first pixel of each group
	 * of eight in the highest bit. With 256 pixels, pixel 10 reads byte 256 + 1 = 257 at shift 7 -
	 * 2 = 5; an array without that byte gives false.
	 */
	private boolean getAlphaFlag(int canvasArraySize, byte[] array, int pixel)
	{
		int alphaIndex = canvasArraySize + pixel / 8; // Alpha flags follow the pixels, one bit per pixel
		if (array.length > alphaIndex) // if this array has alpha flags
		{
			byte alphaByte = array[alphaIndex]; // get the alpha byte
			int bitShift = 7 - (pixel % 8); // convert to a bit position
			return ((alphaByte >> bitShift) & 1) == 1; // return the bit at that position. True if 1, False if 0;
		}
		return false;
	}

	/**
	 * Mirror of getAlphaFlag: clears or sets one bit and keeps the other seven bits of the byte,
	 * and does nothing when the array has no flag byte for that pixel.
	 */
	private void setAlphaFlag(byte[] array, int canvasArraySize, int colorIndex, boolean enable)
	{
		int alphaIndex = canvasArraySize + colorIndex / 8; // Alpha flags follow the pixels, one bit per pixel
		if (array.length > alphaIndex) // if this array has alpha flags
		{
			byte alphaByte = array[alphaIndex]; // get the alpha byte
			int bitShift = 7 - (colorIndex % 8); // convert to a bit position

			if (!enable)
				alphaByte &= ~(1 << bitShift); // Set to off
			else
				alphaByte |= 1 << bitShift; // Set to on

			array[alphaIndex] = alphaByte;
		}
	}
}
