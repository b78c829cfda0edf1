/*
 * Builds a list of names and a parallel list of embroideries from EmbroideryData in init, then
 * draws and hit-tests rows by the same index. Both lists grow together through add, so an index
 * into one always matches the other. A click changes the parent's active page and hands the chosen
 * entry to the scale page. It needs init to have run, and it needs the parent's other pages to
 * exist.
 */
package dallelin.multibeds.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * Lists the stored embroideries, one name a row: personal ones, favourites, session imports and
 * web items. A left click opens a row in the scale page; a right click, while the draw page holds
 * an image, scales the row's embroidery as a layer for it.
 */
@Environment(EnvType.CLIENT)
public class EmbroideryPage_Select
{
	private final String TEXT_TITLE = class_1074.method_4662("gui.multibeds.embroidery.select.title");

	private final GuiEmbroidery parent;
	private final int xSize = 240, ySize = 156, rowHeight = 12;
	private int guiLeft, guiTop;

	private final class_327 font;

	private final List<String> names = new ArrayList<>();
	private final List<Embroidery> entries = new ArrayList<>();

	EmbroideryPage_Select(GuiEmbroidery parent)
	{
		this.parent = parent;
		this.font = class_310.method_1551().field_1772;
	}

	/**
	 * Favourites that map to null are left out.
	 */
	void init()
	{
		// Uses the same centring as the other pages, so the panels line up when pages swap.
		this.guiLeft = (this.parent.field_22789 - this.xSize) / 2;
		this.guiTop = (this.parent.field_22790 - this.ySize) / 2;

		// Both lists are cleared first, because the screen can initialise more than once and rows
		// would otherwise be listed twice.
		this.names.clear();
		this.entries.clear();
		for (String name : EmbroideryData.getNames()) this.add(name, EmbroideryData.get(name));
		for (String name : EmbroideryData.getFavorites()) if (EmbroideryData.getFavorite(name) != null) this.add(name, EmbroideryData.getFavorite(name));
		for (String name : EmbroideryData.getSessionItems()) this.add(name, EmbroideryData.getSessionItem(name));
		for (String name : EmbroideryData.getWebItems()) this.add(name, EmbroideryData.getWebItem(name));
	}

	private void add(String name, Embroidery entry)
	{
		this.names.add(name);
		this.entries.add(entry);
	}

	public void render(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		int center = this.guiLeft + this.xSize / 2;
		class_332.method_25300(matrixStack, this.font, TEXT_TITLE, center, this.guiTop + 6, 16777215);

		for (int row = 0; row < this.names.size(); row++)
			class_332.method_25300(matrixStack, this.font, this.names.get(row), center, this.getRowTop(row) + 2, 16777215);
	}

	private int getRowTop(int row)
	{
		// Rows start 20 below the top, under the title drawn at 6, and each is 12 high; for
		// example, row 2 starts at guiTop + 44.
		return this.guiTop + 20 + row * this.rowHeight;
	}

	/**
	 * The row under the mouse, or -1.
	 */
	private int getRowAt(double mouseX, double mouseY)
	{
		if (mouseX < this.guiLeft || mouseX >= this.guiLeft + this.xSize || mouseY < this.getRowTop(0)) return -1;
		// Example: with guiTop 50, rows start at 70, and a click at y 95 gives (95 - 70) / 12 =
		// 2.08, truncated to row 2. A click below the last row returns -1.
		int row = (int) ((mouseY - this.getRowTop(0)) / this.rowHeight);
		return row < this.names.size() ? row : -1;
	}

	boolean mouseClicked(double mouseX, double mouseY, int button)
	{
		int row = this.getRowAt(mouseX, mouseY);
		if (row < 0) return false;

		Embroidery entry = this.entries.get(row);

		if (button == 0)
		{
			// Left click loads the row, with its name, into the scale page and shows that page.
			this.parent.pageScale.setImage(this.names.get(row), entry.getPalette(), entry.getIndices(), entry.getCanvasSize());
			this.parent.activePage = GuiEmbroidery.ActivePage.SCALE;
			return true;
		}

		if (button == 1 && this.parent.pageDraw.hasImage())
		{
			this.parent.activePage = GuiEmbroidery.ActivePage.DRAW;
			// Right click sets DRAW as the active page, and this four-argument setImage passes the
			// draw page's canvas size along with the row's own size.
			this.parent.pageScale.setImage(entry.getPalette(), entry.getIndices(), entry.getCanvasSize(), this.parent.pageDraw.getCanvasSize());
			return true;
		}

		return false;
	}
}
