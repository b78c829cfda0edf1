/*
 * Client entry point that wires the mod into the client's events. Models come from ModelProvider
 * when models load. Stored embroideries load once the client has started and are saved when it
 * stops. The bed block entity type gets the art renderer. It reads MultiBeds.BLOCK_ENTITY, so it
 * depends on the main entry point having run first. At the end of each client tick, the key's
 * queued presses are drained and each one opens a new embroidery screen.
 */
package dallelin.multibeds.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.minecraft.class_304;

import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.client.gui.GuiEmbroidery;
import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.client.misc.EventHandlerClient;
import dallelin.multibeds.client.model.ModelProvider;
import dallelin.multibeds.client.render.RenderArtOnBed;

/**
 * The client entry point: registers the models, the client events, the art renderer and the key
 * that opens the embroidery screen.
 */
@Environment(EnvType.CLIENT)
public class MultiBedsClient implements ClientModInitializer
{
	/**
	 * Static, so the same binding object is both registered and polled by the tick handler.
	 */
	private static final class_304 OPEN_EMBROIDERY = new class_304("key.multibeds.embroidery", 66, "key.categories.multibeds"); // B

	@Override
	public void onInitializeClient()
	{
		ModelLoadingRegistry.INSTANCE.registerResourceProvider(manager -> new ModelProvider());
		ClientLifecycleEvents.CLIENT_STARTED.register(client ->
		{
			EventHandlerClient.clientStart(client);
			EmbroideryData.INSTANCE.loadData();
		});
		ClientLifecycleEvents.CLIENT_STOPPING.register(client -> EmbroideryData.INSTANCE.saveData());
		ItemTooltipCallback.EVENT.register(EventHandlerClient::itemTooltip);
		BlockEntityRendererRegistry.register(MultiBeds.BLOCK_ENTITY, RenderArtOnBed::new);
		KeyBindingHelper.registerKeyBinding(OPEN_EMBROIDERY);
		// method_1436 is polled until it returns false, so no queued press carries over to a later
		// tick.
		ClientTickEvents.END_CLIENT_TICK.register(client ->
		{
			while (OPEN_EMBROIDERY.method_1436()) client.method_1507(new GuiEmbroidery());
		});
	}
}
