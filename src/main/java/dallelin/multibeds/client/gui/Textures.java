/*
 * Maps each GUI sheet name to two texture ids, and get picks one on every call from the live
 * painter style in MultiBeds.CONFIG. A style change therefore shows at the next draw without
 * rebuilding anything.
 */
package dallelin.multibeds.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import dallelin.multibeds.Configuration;
import dallelin.multibeds.MultiBeds;

/**
 * GUI sheets, one for each painter style in the configuration.
 */
@Environment(EnvType.CLIENT)
public enum Textures
{
	EMBROIDERY_SCALE("embroidery_scale");

	private final class_2960 sheetDefault;
	private final class_2960 sheetVanilla;

	private Textures(String name)
	{
		// For EMBROIDERY_SCALE this gives multibeds:textures/gui/embroidery_scale_default.png.
		this.sheetDefault = new class_2960("multibeds", "textures/gui/" + name + "_default.png");
		this.sheetVanilla = new class_2960("multibeds", "textures/gui/" + name + "_vanilla.png");
	}

	public class_2960 get()
	{
		return MultiBeds.CONFIG.CLIENT.GUI_STYLE.mc_painter == Configuration.ClientFile.Menu_GUI.STYLE.VANILLA ? this.sheetVanilla : this.sheetDefault;
	}
}
