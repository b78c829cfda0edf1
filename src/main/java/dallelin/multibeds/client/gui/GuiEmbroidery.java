package dallelin.multibeds.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2588;
import net.minecraft.class_437;
import net.minecraft.class_4587;

/**
 * The embroidery screen: one page of each kind, of which one is on show. The scale page shows
 * while it is the active page or while it scales a layer for the draw page.
 */
@Environment(EnvType.CLIENT)
public class GuiEmbroidery extends class_437
{
	boolean scaleLayer;
	ActivePage activePage = ActivePage.SELECT;

	final EmbroideryPage_Select pageSelect = new EmbroideryPage_Select(this);
	final EmbroideryPage_Draw pageDraw = new EmbroideryPage_Draw(this);
	final EmbroideryPage_Scale pageScale = new EmbroideryPage_Scale(this);

	public GuiEmbroidery()
	{
		super(new class_2588("gui.multibeds.embroidery.title"));
	}

	@Override
	protected void method_25426()
	{
		this.pageSelect.init();
		this.pageDraw.init();
		this.pageScale.init();
	}

	@Override
	public void method_25394(class_4587 matrixStack, int mouseX, int mouseY, float partialTicks)
	{
		if (this.activePage == ActivePage.SCALE || this.scaleLayer) this.pageScale.render(matrixStack, mouseX, mouseY, partialTicks);
		else if (this.activePage == ActivePage.DRAW) this.pageDraw.render(matrixStack, mouseX, mouseY, partialTicks);
		else this.pageSelect.render(matrixStack, mouseX, mouseY, partialTicks);
	}

	/**
	 * The draw page takes no clicks.
	 */
	@Override
	public boolean method_25402(double mouseX, double mouseY, int button)
	{
		if (this.activePage == ActivePage.SCALE || this.scaleLayer) return this.pageScale.mouseClicked(mouseX, mouseY, button);
		else if (this.activePage == ActivePage.SELECT) return this.pageSelect.mouseClicked(mouseX, mouseY, button);
		else return false;
	}

	/**
	 * Escape closes the screen from the select page only; the other pages take it on release.
	 */
	@Override
	public boolean method_25422()
	{
		return this.activePage == ActivePage.SELECT && !this.scaleLayer;
	}

	/**
	 * The select page takes no keys.
	 */
	@Override
	public boolean method_16803(int keyCode, int scanCode, int modifiers)
	{
		if (this.activePage == ActivePage.SCALE || this.scaleLayer) return this.pageScale.keyReleased(keyCode, scanCode, modifiers);
		else if (this.activePage == ActivePage.DRAW) return this.pageDraw.keyReleased(keyCode, scanCode, modifiers);
		else return false;
	}

	enum ActivePage
	{
		SELECT, DRAW, SCALE
	}
}
