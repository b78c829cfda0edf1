/*
 * Tests common block and data code. It checks that the outline boxes of a rustic bed and a ladder
 * turn with facing, and that blankets are found by name. It also checks that embroidery share tags
 * round-trip, including alpha bits, and that malformed tags are rejected.
 */
package dallelin.multibeds.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.Collectors;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.TestHost;
import dallelin.multibeds.common.misc.Embroidery;
import dallelin.multibeds.common.misc.EnumBlanket;

class CommonTest
{
	/**
	 * The outline of a block of multibeds:name in state whose block entity holds key and value, box by box in pixels.
	 */
	private static String outline(String name, class_2680 state, String key, String value) throws Exception
	{
		// The entity sits at the origin and holds one string, such as bed_type or ladder_type,
		// which can change the shape.
		class_2586 entity = MultiBeds.BLOCK_ENTITY.method_11032(class_2338.field_10980, state);
		class_2487 data = new class_2487();
		data.method_10582(key, value);
		entity.method_11014(data);
		// The world passed in answers this entity for any position, and the shape context is null.
		class_265 shape = class_2378.field_11146.method_10223(new class_2960("multibeds", name)).method_9530(state, pos -> entity, class_2338.field_10980, null);
		// Each box is written as minX minY minZ maxX maxY maxZ in pixels, and the boxes are joined
		// with "|".
		return shape.method_1090().stream().map(box -> pixels(box.field_1323) + " " + pixels(box.field_1322) + " " + pixels(box.field_1321) + " " + pixels(box.field_1320) + " " + pixels(box.field_1325) + " " + pixels(box.field_1324)).collect(Collectors.joining("|"));
	}

	private static String pixels(double value)
	{
		// This rounds to a tenth of a pixel: 0.06875 * 160 = 11, which gives "1.1". A whole value
		// such as 5.0 loses its ".0".
		return String.valueOf(Math.round(value * 160) / 10.0).replace(".0", "");
	}

	@Test
	void outlinesTurnWithFacing() throws Exception
	{
		TestHost.start();
		class_2680 foot = class_2378.field_11146.method_10223(new class_2960("multibeds", "rustic")).method_9564().method_11657(class_2244.field_9967, class_2742.field_12557);
		assertEquals("1 5 0 16 7 15|0 5 0 1 8 15|0 0 15 3 10 16|1.1 7 0 16 9 14.9", outline("rustic", foot.method_11657(class_2244.field_11177, class_2350.field_11043), "bed_type", "left#left"));
		// Turning to east maps (x, z) to (16 - z, x). The north box 0 0 15 3 10 16 has corners (0,
		// 15) and (3, 16), which become (1, 0) and (0, 3), so the box is 0 0 0 1 10 3.
		assertEquals("1 5 1 16 7 16|1 5 0 16 8 1|0 0 0 1 10 3|1.1 7 1.1 16 9 16", outline("rustic", foot.method_11657(class_2244.field_11177, class_2350.field_11034), "bed_type", "left#left"));
		class_2680 ladder = class_2378.field_11146.method_10223(new class_2960("multibeds", "ladder")).method_9564();
		assertEquals("2 0 0 4 16 3|12 0 0 14 16 3|4 5 0 12 6 3|4 13 0 12 14 3", outline("ladder", ladder.method_11657(class_2399.field_11253, class_2350.field_11043), "ladder_type", "middle"));
		// The same quarter turn takes the ladder rail 2 0 0 4 16 3 to x 13 to 16 and z 2 to 4.
		assertEquals("13 0 2 16 16 4|13 0 12 16 16 14|13 5 4 16 6 12|13 13 4 16 14 12", outline("ladder", ladder.method_11657(class_2399.field_11253, class_2350.field_11034), "ladder_type", "middle"));
	}

	@Test
	void blanketByNamePatternAndColour()
	{
		// The lookup ignores case.
		EnumBlanket blanket = EnumBlanket.byName("Checkerboard_LIGHT_Blue");
		assertSame(EnumBlanket.CHECKERBOARD_LIGHT_BLUE, blanket);
		assertSame(EnumBlanket.Pattern.CHECKERBOARD, blanket.getPattern());
		assertEquals(0x6689D3, blanket.getColor());
		// An unknown name gives NONE, not null.
		assertSame(EnumBlanket.NONE, EnumBlanket.byName("velvet"));
	}

	@Test
	void shareTagRoundTripWithAlphaBits()
	{
		// 16 * 16 * 9 / 8 = 288 bytes. Filling with i * 7 sets bits all through the trailing alpha
		// bytes as well as the indices.
		byte[] indices = new byte[16 * 16 * 9 / 8];
		for (int i = 0; i < indices.length; i++) indices[i] = (byte) (i * 7);
		Embroidery embroidery = Embroidery.fromShareTag(Embroidery.fromUncompressed((byte) 0, indices).buildShareTag()).getRight();
		assertArrayEquals(indices, embroidery.getIndices());
		// The canvas size is read back as 16 from the data's length.
		assertEquals(16, embroidery.getCanvasSize());
		assertEquals(0, embroidery.getPalette());
	}

	@Test
	void shareTagRejections()
	{
		// Text that is not an embroidery tag gives null rather than an error.
		assertNull(Embroidery.fromShareTag("a plain note"));
		assertNull(Embroidery.fromShareTag("picture:0:12:AAAA"));
		// An embroidery-prefixed tag with a bad payload or a canvas size of 20000 throws instead.
		assertThrows(IllegalArgumentException.class, () -> Embroidery.fromShareTag("embroidery:0:12:AAAA"));
		assertThrows(IllegalArgumentException.class, () -> Embroidery.fromShareTag("embroidery:0:20000:AAAA"));
		// Palette 5 is rejected, as is a declared size of 12 on data built for a 16 by 16 canvas.
		assertThrows(IllegalArgumentException.class, () -> Embroidery.fromShareTag(Embroidery.fromUncompressed((byte) 0, new byte[144]).buildShareTag().replace(":0:", ":5:")));
		assertThrows(IllegalArgumentException.class, () -> Embroidery.fromShareTag(Embroidery.fromUncompressed((byte) 0, new byte[256]).buildShareTag().replace(":16:", ":12:")));
	}
}
