// The one short example: it plays the host's part (the game and Fabric Loader) for the mod, and no more.
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.*;

import dallelin.multibeds.MultiBeds;

public class ExampleHost
{
	public static void main(String[] args) throws Exception
	{
		System.setProperty("fabric.gameDir", "target/example-run");

		// Read fabric.mod.json and run the entry points that it names.
		JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
		for (var main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		for (var client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();

		class_310 client = class_310.method_1551();
		ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);

		// Ask the model providers for the mod's ten model ids and bake them.
		class_1088 loader = new class_1088(client.method_1478());
		FabricBakedModel bed = null, ladder = null;
		for (String path : List.of("block/builtin_bed", "item/classic", "item/vintage", "item/modern", "item/rustic", "item/cot", "item/slab", "item/custom", "block/builtin_ladder", "item/ladder"))
		{
			class_1100 unbaked = loader.method_4726(new class_2960("multibeds", path));
			class_1087 baked = unbaked.method_4753(loader, sprite -> new class_1058(sprite.method_24147()), class_1086.method_4699(0, 0), new class_2960("multibeds", path));
			System.out.println("multibeds:" + path + " -> " + unbaked.getClass().getName());
			if (path.equals("block/builtin_bed")) bed = (FabricBakedModel) baked;
			if (path.equals("item/ladder")) ladder = (FabricBakedModel) baked;
		}

		// Place a classic bunk bed facing east from an item's data: the foot takes the item's tag and
		// the host's bed places the head. Render the head from the data that the client receives.
		class_2248 classic = class_2378.field_11146.method_10223(new class_2960("multibeds", "classic"));
		class_2680 foot = classic.method_9564().method_11657(class_2244.field_11177, class_2350.field_11034), state = foot.method_11657(class_2244.field_9967, class_2742.field_12560);
		class_1799 item = new class_1799(classic);
		class_2487 data = item.method_7911("BlockEntityTag");
		data.method_10582("bed_type", "bunk_top#single");
		data.method_10566("bed_material", new class_1799(class_2246.field_10033).method_7953(new class_2487()));
		data.method_10556("has_sheet", true);
		data.method_10582("blanket_type", "plain_red");
		class_1937 server = new class_1937(false);
		class_2338 footPos = class_2338.field_10980, headPos = footPos.method_10093(class_2350.field_11034);
		class_2586 footEntity = MultiBeds.BLOCK_ENTITY.method_11032(footPos, foot), headEntity = MultiBeds.BLOCK_ENTITY.method_11032(headPos, state);
		footEntity.method_11014(data);
		server.method_8438(footEntity);
		server.method_8438(headEntity);
		classic.method_9567(server, footPos, foot, null, item);
		class_2586 entity = MultiBeds.BLOCK_ENTITY.method_11032(headPos, state);
		entity.method_11014(((class_2622) headEntity.method_38235()).method_11290());
		RenderAttachedBlockView world = pos -> entity;
		RenderContext printer = () -> model -> System.out.println("  " + model);
		System.out.println("Bed head placed from " + data + ", as the client receives it:");
		bed.emitBlockQuads(world, state, headPos, Random::new, printer);

		// Render a glass ladder item.
		class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960("multibeds", "ladder")));
		stack.method_7911("BlockEntityTag").method_10566("ladder_material", new class_1799(class_2246.field_10033).method_7953(new class_2487()));
		System.out.println("Ladder item:");
		ladder.emitItemQuads(stack, Random::new, printer);

		// Open the embroidery screen through its key binding and render it once.
		KeyBindingHelper.KEY_BINDINGS.forEach(key -> key.method_23481(true));
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		client.field_1755.method_25394(new class_4587(), 0, 0, 0F);
		System.out.println("Screen on show: " + client.field_1755.getClass().getName());

		ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(client);
	}
}
