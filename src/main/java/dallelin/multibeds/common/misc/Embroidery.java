package dallelin.multibeds.common.misc;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import net.minecraft.class_1767;

import org.apache.commons.lang3.tuple.Pair;

/**
 * An embroidery image: a palette number and one palette index a pixel over a square canvas (12,
 * 16, 24 or 32 wide), row by row, optionally followed by one alpha bit a pixel (canvas * canvas / 8
 * bytes, high bit first; a set bit marks a transparent pixel).
 */
public class Embroidery
{
	private static final int[] CANVAS_SIZES = { 12, 16, 24, 32 };

	/** Palette 0: the sixteen dye colours. An index past a palette's end is taken modulo its size. */
	private static final int[][] PALETTES = { Arrays.stream(class_1767.values()).mapToInt(class_1767::method_7790).toArray() };

	/** The share tag is "embroidery:<palette>:<canvas>:<Base64 of the deflated pixel bytes>". */
	private static final String SHARE_LABEL = "embroidery";
	private static final String SHARE_SEPARATOR = ":";

	private final byte palette;
	private final byte[] indices;
	private final int canvasSize;

	private Embroidery(byte palette, byte[] indices, int canvasSize)
	{
		this.palette = palette;
		this.indices = indices;
		this.canvasSize = canvasSize;
	}

	/**
	 * The canvas is worked out from the length of the indices, with or without alpha bits.
	 */
	public static Embroidery fromUncompressed(byte palette, byte[] indices)
	{
		int canvasSize = canvasFor(indices.length);
		if (canvasSize == 0) throw new IllegalArgumentException("No canvas holds " + indices.length + " pixel bytes");
		if (palette < 0 || palette >= PALETTES.length) throw new IllegalArgumentException("Unknown palette " + palette);
		return new Embroidery(palette, indices, canvasSize);
	}

	public byte[] getIndices()
	{
		return this.indices;
	}

	public byte getPalette()
	{
		return this.palette;
	}

	public int getCanvasSize()
	{
		return this.canvasSize;
	}

	public String buildShareTag()
	{
		Deflater deflater = new Deflater();
		deflater.setInput(this.indices);
		deflater.finish();

		ByteArrayOutputStream deflated = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		while (!deflater.finished()) deflated.write(buffer, 0, deflater.deflate(buffer));
		deflater.end();

		return String.join(SHARE_SEPARATOR, SHARE_LABEL, Byte.toString(this.palette), Integer.toString(this.canvasSize), Base64.getEncoder().encodeToString(deflated.toByteArray()));
	}

	/**
	 * Null for text that is not laid out as a share tag; an IllegalArgumentException (or a
	 * NumberFormatException) for one whose palette, canvas or pixels cannot be read.
	 */
	public static Pair<String, Embroidery> fromShareTag(String text)
	{
		String[] parts = text.split(SHARE_SEPARATOR);
		if (parts.length != 4 || !parts[0].equals(SHARE_LABEL)) return null;

		int canvasSize = Integer.parseInt(parts[2]);
		if (Arrays.stream(CANVAS_SIZES).noneMatch(size -> size == canvasSize)) throw new IllegalArgumentException("Unknown canvas " + canvasSize);
		Inflater inflater = new Inflater();
		inflater.setInput(Base64.getDecoder().decode(parts[3]));
		byte[] indices = new byte[canvasSize * canvasSize * 9 / 8 + 1]; // One byte more than the canvas holds, so that a longer image fits no canvas

		try
		{
			indices = Arrays.copyOf(indices, inflater.inflate(indices));
		}
		catch (DataFormatException error)
		{
			throw new IllegalArgumentException("Unreadable pixels", error);
		}
		finally
		{
			inflater.end();
		}

		return Pair.of(parts[0], fromUncompressed(Byte.parseByte(parts[1]), indices));
	}

	/**
	 * The ARGB colour of pixel i: 0 when its alpha bit is set (for indices that carry alpha bits),
	 * else the palette's colour for its index with full alpha.
	 */
	public static int getColorAt(byte palette, byte[] indices, int i)
	{
		int size = canvasFor(indices.length);
		int pixels = size * size;
		if (pixels > 0 && indices.length > pixels && ((indices[pixels + i / 8] >> (7 - i % 8)) & 1) == 1) return 0;

		int[] colors = PALETTES[palette];
		return 0xFF000000 | colors[(indices[i] & 0xFF) % colors.length];
	}

	/**
	 * The canvas whose pixels, alone or followed by their alpha bits, take this many bytes; 0 when
	 * none does.
	 */
	private static int canvasFor(int length)
	{
		for (int size : CANVAS_SIZES) if (length == size * size || length == size * size * 9 / 8) return size;
		return 0;
	}
}
