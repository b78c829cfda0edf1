package dallelin.multibeds.common.item;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;

import dallelin.multibeds.common.misc.Embroidery;

public class ItemEmbroideryThread extends class_1792
{
	public ItemEmbroideryThread(class_1792.class_1793 settings)
	{
		super(settings);
	}

	/**
	 * The compound under "embroidery" in the stack's NBT in which it carries an embroidery: "name"
	 * (the art's name) and "share_tag" (Embroidery.buildShareTag). Null when the stack carries none.
	 * With anyItem false only a stack of embroidery thread is read (null for any other item); with
	 * anyItem true a stack of any item, a banner for example.
	 */
	public static class_2487 getStorageTag(class_1799 stack, boolean anyItem)
	{
		if (!anyItem && !(stack.method_7909() instanceof ItemEmbroideryThread)) return null;
		return stack.method_7941("embroidery");
	}

	/**
	 * Adds a line naming the art and, when its share tag reads, a line with its canvas size.
	 */
	public static void addArtToTooltip(List<class_2561> tooltip, class_2487 tag)
	{
		tooltip.add(new class_2588("tooltip.multibeds.embroidery.name", tag.method_10558("name")));

		try
		{
			Embroidery art = Embroidery.fromShareTag(tag.method_10558("share_tag")).getRight();
			tooltip.add(new class_2588("tooltip.multibeds.embroidery.canvas", art.getCanvasSize(), art.getCanvasSize()));
		}
		catch (Exception ex) { /* Invalid: no canvas line */ }
	}
}
