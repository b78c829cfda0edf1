/*
 * Two client hooks. At startup, clientStart registers a new ModelProvider with the client's
 * resource manager, but only when that manager is a class_3304. For a non-empty stack whose item
 * is a class_1746, itemTooltip adds embroidery art to the tooltip using the stack's stored tag.
 */
package dallelin.multibeds.client.misc;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3304;

import dallelin.multibeds.client.model.ModelProvider;
import dallelin.multibeds.common.item.ItemEmbroideryThread;

@Environment(EnvType.CLIENT)
public class EventHandlerClient
{
	public static void clientStart(class_310 client)
	{
		if (client.method_1478() instanceof class_3304 manager)
			manager.method_14477(new ModelProvider());
	}

	public static void itemTooltip(class_1799 stack, class_1836 flag, List<class_2561> tooltip)
	{
		if (!stack.method_7960() && stack.method_7909() instanceof class_1746)
		{
			// When no storage tag is found, the tooltip is left as it is.
			class_2487 tag = ItemEmbroideryThread.getStorageTag(stack, true);
			if (tag != null) ItemEmbroideryThread.addArtToTooltip(tooltip, tag);
		}
	}
}
