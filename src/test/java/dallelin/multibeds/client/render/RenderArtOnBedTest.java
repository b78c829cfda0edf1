/*
 * Tests RenderArtOnBed by rendering into a vertex buffer that records only the colour of each
 * vertex. The tests check which beds get custom embroidery drawn, which colours are drawn, and
 * that a resource reload rebuilds baked parts and empties the renderer's CACHE.
 */
package dallelin.multibeds.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.TestHost;
import dallelin.multibeds.common.block.BlockEntityMultiBed;
import dallelin.multibeds.common.misc.Embroidery;

class RenderArtOnBedTest
{
	/**
	 * A 12 by 12 embroidery whose pixels are all transparent but pixel 0 (red) and pixel 1 (blue);
	 * pixel 2 has a colour index and its alpha bit.
	 */
	private static String art()
	{
		// 144 colour indices for a 12 by 12 canvas plus 18 bytes makes 162, which is 144 * 9 / 8.
		// That is the nine-bits-per-pixel size CommonTest builds for 16 by 16.
		byte[] indices = new byte[144 + 18];
		Arrays.fill(indices, 144, indices.length, (byte) 0xFF);
		indices[0] = 14;
		indices[1] = 11;
		indices[2] = 14;
		indices[144] = 0x3F;
		// Palette 0, encoded as the share tag string that is stored under custom_art.
		return Embroidery.fromUncompressed((byte) 0, indices).buildShareTag();
	}

	private static BlockEntityMultiBed bed(class_2742 part, String blanket, String art, String customArt) throws Exception
	{
		TestHost.start();
		// A classic bed facing north. The part decides whether the renderer works on a head or a
		// foot.
		class_2680 state = class_2378.field_11146.method_10223(new class_2960("multibeds", "classic")).method_9564().method_11657(class_2244.field_11177, class_2350.field_11043).method_11657(class_2244.field_9967, part);
		BlockEntityMultiBed entity = MultiBeds.BLOCK_ENTITY.method_11032(class_2338.field_10980, state);
		class_2487 data = new class_2487();
		data.method_10582("blanket_type", blanket);
		data.method_10582("art_type", art);
		data.method_10582("custom_art", customArt);
		entity.method_11014(data);
		return entity;
	}

	/**
	 * The colour of each vertex drawn, as hex ARGB.
	 */
	private static List<String> draw(BlockEntityMultiBed entity)
	{
		List<String> colors = new ArrayList<>();
		// Every other vertex call returns this so that chained calls go on, and next does nothing.
		// Only the colour call leaves a trace.
		class_4588 buffer = new class_4588()
		{
			public class_4588 method_22918(class_1159 matrix, float x, float y, float z)
			{
				return this;
			}

			public class_4588 method_1336(int red, int green, int blue, int alpha)
			{
				// The colour is recorded as alpha first, then red, green and blue, two hex digits
				// each.
				colors.add(String.format("%02x%02x%02x%02x", alpha, red, green, blue));
				return this;
			}

			public class_4588 method_22913(float u, float v)
			{
				return this;
			}

			public class_4588 method_22922(int overlay)
			{
				return this;
			}

			public class_4588 method_22916(int light)
			{
				return this;
			}

			public class_4588 method_23763(class_4581 matrix, float x, float y, float z)
			{
				return this;
			}

			public void method_1344()
			{
			}
		};
		// The renderer is built with a null context, and every render layer goes to the same
		// recording buffer.
		new RenderArtOnBed(null).method_3569(entity, 0F, new class_4587(), layer -> buffer, 0, 0);
		return colors;
	}

	@Test
	void customArtDrawsItsColoursOnly() throws Exception
	{
		// Eight vertices at four per quad make two quads: red for pixel 0 and blue for pixel 1.
		// Pixel 2 draws nothing.
		assertEquals(List.of("ffb3312c", "ffb3312c", "ffb3312c", "ffb3312c", "ff253192", "ff253192", "ff253192", "ff253192"), draw(bed(class_2742.field_12557, "plain_white", "custom", art())));
	}

	@Test
	void drawsOnlyCustomArtOnAFootBlanket() throws Exception
	{
		// A head, no blanket, non-custom art and an unreadable share tag all draw nothing.
		// CommonTest shows that this last tag makes fromShareTag throw, so the renderer must not
		// let that error through.
		assertEquals(List.of(), draw(bed(class_2742.field_12560, "plain_white", "custom", art())));
		assertEquals(List.of(), draw(bed(class_2742.field_12557, "none", "custom", art())));
		assertEquals(List.of(), draw(bed(class_2742.field_12557, "plain_white", "heart", art())));
		assertEquals(List.of(), draw(bed(class_2742.field_12557, "plain_white", "custom", "embroidery:0:12:AAAA")));
	}

	@Test
	void reloadRebuildsCachedPartsAndArt() throws Exception
	{
		BlockEntityMultiBed entity = bed(class_2742.field_12557, "plain_white", "custom", art());
		FabricBakedModel model = TestHost.bake("block/builtin_bed");
		List<class_1087> before = new ArrayList<>(), after = new ArrayList<>();
		TestHost.renderBlock(model, entity.method_11010(), entity, before::add);
		TestHost.renderBlock(model, entity.method_11010(), entity, after::add);
		// Two renders of an unchanged entity give the very same first part, so parts are cached
		// between renders.
		assertSame(before.get(0), after.get(0));
		draw(entity);
		java.lang.reflect.Field field = RenderArtOnBed.class.getDeclaredField("CACHE");
		field.setAccessible(true);
		// The map is read before the reload. The later isEmpty check therefore needs this same map
		// to be cleared in place, not replaced.
		Map<?, ?> cache = (Map<?, ?>) field.get(null);
		assertFalse(cache.isEmpty());

		((class_3304) TestHost.start().method_1478()).reload();
		after.clear();
		TestHost.renderBlock(model, entity.method_11010(), entity, after::add);
		// After the reload the part looks the same but is a new object, so the part cache was
		// rebuilt.
		assertEquals(before.get(0).toString(), after.get(0).toString());
		assertNotSame(before.get(0), after.get(0));
		assertTrue(cache.isEmpty());
	}
}
