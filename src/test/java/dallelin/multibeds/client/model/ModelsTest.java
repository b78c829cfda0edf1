/*
 * Tests the baked bed and ladder models and the ModelProvider that hands them out. Most tests
 * build a block entity from key and value data and read its render attachment. They then ask the
 * baked model for the parts of each block render layer and flatten the result into one string that
 * the assertions compare whole. Item models are checked by collecting the parts TestHost renders
 * for a stack carrying a BlockEntityTag. One test places a bed in a client world and in a server
 * world, then checks what the head receives and that a packet copy renders the same.
 */
package dallelin.multibeds.client.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.function.Function;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.TestHost;
import dallelin.multibeds.common.block.BlockEntityMultiBed;

class ModelsTest
{
	/**
	 * A glass item stack saved to a compound with method_7953, used as the bed or ladder material.
	 * The expected strings show its texture as "glass".
	 */
	private static final class_2487 GLASS = new class_1799(class_2246.field_10033).method_7953(new class_2487());

	@BeforeAll
	static void start() throws Exception
	{
		// Every test below bakes models or reads registries, so the host is started once before
		// any of them runs.
		TestHost.start();
	}

	/**
	 * The parts of each layer, namespaces and "block/" left out: "layer[part {textures} rotation, ...] ".
	 */
	private static String layers(Function<class_1921, List<class_1087>> model)
	{
		StringBuilder text = new StringBuilder();
		// Layers come in the order the expected strings show: solid, cutout_mipped, cutout,
		// translucent. Each layer's name is followed by its part list, so an empty layer still
		// shows as "name[]".
		for (class_1921 layer : class_1921.method_22720()) text.append(layer).append(model.apply(layer)).append(' ');
		// This strips a namespace and an optional "block/", so "multibeds:block/common/art"
		// becomes "common/art" and "minecraft:block/glass" becomes "glass". An "item/" prefix is
		// kept.
		return text.toString().replaceAll("\\w+:(block/)?", "");
	}

	/**
	 * A block in state, with data from key and value pairs (a Boolean, a String or a tag), drawn layer by layer.
	 */
	private static String block(class_2680 state, Object... data) throws Exception
	{
		class_2487 tag = new class_2487();
		// The data is read in pairs, so an odd count fails on data[i + 1]. A key that is not a
		// String, or a value that is not a Boolean, String or tag, fails its cast.
		for (int i = 0; i < data.length; i += 2)
		{
			if (data[i + 1] instanceof Boolean flag) tag.method_10556((String) data[i], flag);
			else if (data[i + 1] instanceof String text) tag.method_10582((String) data[i], text);
			else tag.method_10566((String) data[i], (class_2520) data[i + 1]);
		}
		// The entity is made at the origin for the given state and only then reads the tag, as it
		// would load from a save.
		BlockEntityMultiBed entity = MultiBeds.BLOCK_ENTITY.method_11032(class_2338.field_10980, state);
		entity.method_11014(tag);
		return render(state, entity);
	}

	private static String render(class_2680 state, BlockEntityMultiBed entity) throws Exception
	{
		// The attachment is read once and passed to the model, so the rendered output depends only
		// on what the entity exposes for rendering.
		Object attached = entity.getRenderAttachmentData();
		// Ladder blocks go to the builtin ladder model. Every other state is treated as a bed.
		if (state.method_26204() instanceof class_2399)
		{
			ModelLadder.Baked ladder = (ModelLadder.Baked) TestHost.bake("block/builtin_ladder");
			return layers(layer -> ladder.handleBlockState(state, layer, null, attached));
		}
		ModelBed.Baked bed = (ModelBed.Baked) TestHost.bake("block/builtin_bed");
		return layers(layer -> bed.handleBlockState(state, layer, null, attached));
	}

	private static class_2680 bed(String style, class_2742 part, class_2350 facing)
	{
		// This looks up multibeds:style from the block registry and sets its facing and its head
		// or foot part.
		return class_2378.field_11146.method_10223(new class_2960("multibeds", style)).method_9564().method_11657(class_2244.field_11177, facing).method_11657(class_2244.field_9967, part);
	}

	private static String item(String path, String key) throws Exception
	{
		class_1799 stack = new class_1799(class_2378.field_11142.method_10223(new class_2960("multibeds", path)));
		// The material goes under key in the stack's BlockEntityTag, which is the tag an item
		// model reads.
		stack.method_7911("BlockEntityTag").method_10566(key, GLASS);
		StringBuilder text = new StringBuilder();
		// Each rendered part is written out, followed by "; ", and the namespaces are stripped in
		// the same way layers strips them.
		TestHost.renderItem(TestHost.bake("item/" + path), stack, part -> text.append(part).append("; "));
		return text.toString().replaceAll("\\w+:(block/)?", "");
	}

	@Test
	void startRegistersModelsAndReloadListener() throws Exception
	{
		class_310 client = TestHost.start();
		class_1088 loader = new class_1088(client.method_1478());
		// A fresh model loader on the client's resource manager must already resolve the multibeds
		// paths, which shows start registered the provider.
		assertInstanceOf(ModelBed.Unbaked.class, loader.method_4726(new class_2960("multibeds", "item/classic")));
		assertInstanceOf(ModelLadder.Unbaked.class, loader.method_4726(new class_2960("multibeds", "block/builtin_ladder")));
		assertTrue(((class_3304) client.method_1478()).reloaders.stream().anyMatch(ModelProvider.class::isInstance));
	}

	@Test
	void providerAnswersItsTenPathsOnly()
	{
		ModelProvider provider = new ModelProvider();
		// Eight bed paths here plus the two ladder paths below make ten. "item/bed" and the
		// minecraft namespace give null.
		for (String path : List.of("block/builtin_bed", "item/classic", "item/vintage", "item/modern", "item/rustic", "item/cot", "item/slab", "item/custom"))
		{
			assertInstanceOf(ModelBed.Unbaked.class, provider.loadModelResource(new class_2960("multibeds", path), null), path);
		}
		assertInstanceOf(ModelLadder.Unbaked.class, provider.loadModelResource(new class_2960("multibeds", "block/builtin_ladder"), null));
		assertInstanceOf(ModelLadder.Unbaked.class, provider.loadModelResource(new class_2960("multibeds", "item/ladder"), null));
		assertNull(provider.loadModelResource(new class_2960("multibeds", "item/bed"), null));
		assertNull(provider.loadModelResource(new class_2960("minecraft", "item/classic"), null));
	}

	@Test
	void bedBlockAndItemParts() throws Exception
	{
		// A left top bunk made of glass, with a sheet, a pillowcase, a red blanket and heart art,
		// used for both halves.
		Object[] data = { "bed_type", "bunk_top#left", "bed_material", GLASS, "has_sheet", true, "has_pillowcase", true, "blanket_type", "plain_red", "art_type", "heart" };
		// The head faces east, so every part is turned y90. It gets the pillow and a left rail,
		// but no art. Its glass frame parts go to cutout.
		assertEquals("solid[common/mattress_left_head {cover=sheet, mattress=mattress, particle=glass} x0_y90, common/pillow_left {particle=glass, pillow=pillowcase} x0_y90, common/blanket_bunk_left_head {blanket=blanket/plain_red, particle=glass} x0_y90] cutout_mipped[] "
				+ "cutout[base/slat_left_head {body=glass, particle=glass} x0_y90, classic/bunk_top_head {body=glass, particle=glass} x0_y90, classic/bunk_rail_left {body=glass, particle=glass} x0_y90] translucent[] ", block(bed("classic", class_2742.field_12560, class_2350.field_11034), data));
		// The foot faces south, so parts are turned y180. It has no pillow and no rail, and the
		// heart art is the only translucent part.
		assertEquals("solid[common/mattress_left_foot {cover=sheet, mattress=mattress, particle=glass} x0_y180, common/blanket_bunk_left_foot {blanket=blanket/plain_red, particle=glass} x0_y180] cutout_mipped[] "
				+ "cutout[base/slat_left_foot {body=glass, particle=glass} x0_y180, classic/bunk_top_foot {body=glass, particle=glass} x0_y180] translucent[common/art {art=art/heart, particle=glass} x0_y180] ", block(bed("classic", class_2742.field_12557, class_2350.field_11035), data));
		// The item shows only the pillow, mattress and frame parts, all turned y180, because the
		// tag holds only bed_material.
		assertEquals("item/parts/pillow {particle=glass} x0_y180; item/parts/mattress {mattress=mattress, particle=glass} x0_y180; item/parts/base_slat {body=glass, particle=glass} x0_y180; item/parts/bed_classic {body=glass, particle=glass} x0_y180; ", item("classic", "bed_material"));
	}

	@Test
	void placedBedHandsItsDataToTheHeadAndTheClient() throws Exception
	{
		// The head is the same state with the head part set, one block toward the facing (east)
		// from the foot.
		class_2680 foot = bed("classic", class_2742.field_12557, class_2350.field_11034), head = foot.method_11657(class_2244.field_9967, class_2742.field_12560);
		class_1799 stack = new class_1799(foot.method_26204());
		class_2487 tag = stack.method_7911("BlockEntityTag");
		tag.method_10582("bed_type", "bunk_top#left");
		tag.method_10566("bed_material", GLASS);
		tag.method_10582("blanket_type", "plain_red");
		class_2338 pos = new class_2338(4, 64, 4), headPos = pos.method_10093(class_2350.field_11034);
		// The same placement runs once in a client world and once in a server world.
		for (boolean isClient : new boolean[] { true, false })
		{
			// The host gives the item's tag to the foot and its bed places the head
			class_1937 world = new class_1937(isClient);
			BlockEntityMultiBed footEntity = MultiBeds.BLOCK_ENTITY.method_11032(pos, foot), headEntity = MultiBeds.BLOCK_ENTITY.method_11032(headPos, head);
			footEntity.method_11014(tag);
			world.method_8438(footEntity);
			world.method_8438(headEntity);
			// The placer is null. Only the world, the position, the state and the stack matter
			// here.
			foot.method_26204().method_9567(world, pos, foot, null, stack);
			// On the client the head keeps an empty compound. On the server it receives the item's
			// whole tag.
			assertEquals(isClient ? new class_2487() : tag, headEntity.getRenderAttachmentData());
			// The client's copy of the head, from the packet
			BlockEntityMultiBed clientEntity = MultiBeds.BLOCK_ENTITY.method_11032(headPos, head);
			// The update packet's compound is read into a fresh entity, and it must draw the same
			// parts as the head it came from.
			clientEntity.method_11014(headEntity.method_38235().method_11290());
			assertEquals(render(head, headEntity), render(head, clientEntity));
		}
	}

	@Test
	void ladderBlockAndItemParts() throws Exception
	{
		class_2680 state = class_2378.field_11146.method_10223(new class_2960("multibeds", "ladder")).method_9564().method_11657(class_2399.field_11253, class_2350.field_11034);
		// A top ladder facing east is turned y90, and its single part goes to cutout.
		assertEquals("solid[] cutout_mipped[] cutout[ladder/top {body=glass, particle=glass} x0_y90] translucent[] ", block(state, "ladder_type", "top", "ladder_material", GLASS));
		// The ladder item renders one inventory part, turned y180 like the bed items.
		assertEquals("ladder/inventory {body=glass, particle=glass} x0_y180; ", item("ladder", "ladder_material"));
	}

	@Test
	void bedTypeRules() throws Exception
	{
		class_2680 head = bed("classic", class_2742.field_12560, class_2350.field_11043), foot = bed("classic", class_2742.field_12557, class_2350.field_11043);
		// A bunk body: "bunk" blanket, single mattress and base; the frame of the default material on solid; "default" textures left out
		String text = block(head, "bed_type", "bunk_bottom#bunk", "blanket_type", "plain_white");
		// With no bed_material the parts use oak_planks. The glass frame of the earlier test went
		// to cutout instead.
		assertTrue(text.startsWith("solid[base/slat_single_head {body=oak_planks"), text);
		// With no has_sheet the mattress has no cover texture, unlike "cover=sheet" in
		// bedBlockAndItemParts.
		assertTrue(text.contains("common/mattress_single_head {mattress=mattress, particle=oak_planks} x0_y0, common/pillow_middle {particle=oak_planks}"), text);
		assertTrue(text.contains("common/blanket_bunk_head"), text);
		assertFalse(text.contains("rail"), text);
		// Rails on a raised bunk's head, on both sides of a single body; the bunk_right blanket with only the right rail
		assertTrue(block(head, "bed_type", "bunk_middle#single").matches(".*bunk_rail_left.*bunk_rail_right.*"));
		assertFalse(block(foot, "bed_type", "bunk_middle#single").contains("rail"));
		text = block(head, "bed_type", "bunk_top#right", "blanket_type", "plain_white");
		assertTrue(text.contains("common/blanket_bunk_right_head") && !text.contains("rail_left"), text);
		// Art only over a blanket; no blanket model for BANNER, no art model for CUSTOM
		assertFalse(block(foot, "art_type", "heart").contains("common/art"));
		assertFalse(block(foot, "blanket_type", "banner").contains("blanket"));
		assertFalse(block(foot, "blanket_type", "plain_white", "art_type", "custom").contains("common/art"));
	}

	@Test
	void setTexturesOrder()
	{
		// The string pins the key order of the returned map: the fixed mattress texture first,
		// then the given texture, then particle last.
		assertEquals("{mattress=multibeds:block/mattress, cover=t, particle=p}", CacheBuilder.INSTANCE.setTextures(new ModelData("common/mattress_pillow"), "t", "p").toString());
		assertEquals("{body=t, particle=p}", CacheBuilder.INSTANCE.setTextures(new ModelData("classic/frame"), "t", "p").toString());
	}
}
