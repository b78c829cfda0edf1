package dallelin.multibeds;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1058;
import net.minecraft.class_1086;
import net.minecraft.class_1087;
import net.minecraft.class_1088;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Plays the host for the tests, as the example does: runs the entry points that fabric.mod.json
 * names and fires client started, once, in a temporary game directory, with the web addresses
 * pointed at a closed port of this machine.
 */
public final class TestHost
{
	public static Path gameDir;
	private static class_1088 loader;

	public static synchronized class_310 start() throws Exception
	{
		if (loader == null)
		{
			gameDir = Files.createTempDirectory("multibeds-game");
			System.setProperty("fabric.gameDir", gameDir.toString());
			System.setProperty("multibeds.embroidery.url.one", "http://127.0.0.1:9/one");
			System.setProperty("multibeds.embroidery.url.two", "http://127.0.0.1:9/two");

			JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(TestHost.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
			for (var main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
			for (var client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
			ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(class_310.method_1551());
			loader = new class_1088(class_310.method_1551().method_1478());
		}

		return class_310.method_1551();
	}

	/**
	 * The model that the host's model loading bakes for multibeds:path.
	 */
	public static FabricBakedModel bake(String path) throws Exception
	{
		start();
		class_2960 id = new class_2960("multibeds", path);
		return (FabricBakedModel) loader.method_4726(id).method_4753(loader, sprite -> new class_1058(sprite.method_24147()), class_1086.method_4699(0, 0), id);
	}

	/**
	 * Renders a block whose block entity is entity, handing each part to parts.
	 */
	public static void renderBlock(FabricBakedModel model, class_2680 state, class_2586 entity, Consumer<class_1087> parts)
	{
		RenderAttachedBlockView world = pos -> entity;
		model.emitBlockQuads(world, state, class_2338.field_10980, Random::new, () -> parts);
	}

	public static void renderItem(FabricBakedModel model, class_1799 stack, Consumer<class_1087> parts)
	{
		model.emitItemQuads(stack, Random::new, (RenderContext) () -> parts);
	}
}
