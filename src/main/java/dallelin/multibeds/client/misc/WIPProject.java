/*
 * Holds an unfinished embroidery project: a preview, a palette byte, layers with their visibility
 * flags, and a canvas size. Each layer is kept as a share-tag string and decoded back to index
 * bytes when getLayer asks for it. fromNbtTag and writeToNbt map the project to and from a tag
 * with "preview", "palette", "scale" and a "layers" list of "data"/"visible" compounds, which
 * EmbroideryData stores in projects.dat.
 */
package dallelin.multibeds.client.misc;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.multibeds.common.misc.Embroidery;

public class WIPProject
{
	private final byte[] preview;
	private final byte palette;
	/**
	 * Layers are kept as share-tag strings, the same form that personal designs are saved in.
	 * visible is indexed in step with this array.
	 */
	private final String[] layers;
	private final boolean[] visible;
	private final int canvasScale;

	public WIPProject(byte[] preview, byte palette, byte[][] layers, boolean[] visible, int canvasScale)
	{
		// Raw layer bytes are encoded first, with the project's palette, and then the string
		// constructor is used.
		this(preview, palette, convert(palette, layers), visible, canvasScale);
	}

	private static String[] convert(byte palette, byte[][] layers)
	{
		String[] layerTags = new String[layers.length];
		for (int index = 0; index < layers.length; index++)
		{
			layerTags[index] = Embroidery.fromUncompressed(palette, layers[index]).buildShareTag();
		}
		return layerTags;
	}

	public WIPProject(byte[] preview, byte palette, String[] layers, boolean[] visible, int canvasScale)
	{
		this.preview = preview;
		this.palette = palette;
		this.layers = layers;
		this.visible = visible;
		this.canvasScale = canvasScale;
	}

	public byte[] getPreview()
	{
		return this.preview;
	}

	public byte getPalette()
	{
		return this.palette;
	}

	public byte[] getLayer(int index)
	{
		if (index >= 0 && index < this.layers.length)
		{
			Pair<String, Embroidery> data = Embroidery.fromShareTag(this.layers[index]);
			if (data != null) return data.getRight().getIndices();
		}

		// Out-of-range indices and layers that fail to decode return a blank canvas. With
		// canvasScale 16, that is 256 zero bytes.
		return new byte[this.canvasScale * this.canvasScale];
	}

	/**
	 * Out-of-range indices count as visible.
	 */
	public boolean isVisible(int index) { return (index >= 0 && index < this.layers.length) ? this.visible[index] : true; }

	public int getCanvasScale()
	{
		return this.canvasScale;
	}

	public static WIPProject fromNbtTag(class_2487 tag)
	{
		class_2499 layerList = tag.method_10554("layers", class_2520.field_33260);
		String[] layers = new String[layerList.size()];
		boolean[] visible = new boolean[layerList.size()];
		// The lambda cannot change a local int, so the write position is kept in an AtomicInteger
		// and advanced after each layer.
		AtomicInteger index = new AtomicInteger();
		layerList.forEach(layerTag ->
		{
			layers[index.get()] = ((class_2487) layerTag).method_10558("data");
			visible[index.get()] = ((class_2487) layerTag).method_10577("visible");
			index.getAndIncrement();
		});

		return new WIPProject(tag.method_10547("preview"), tag.method_10571("palette"), layers, visible, tag.method_10571("scale"));
	}

	public class_2487 writeToNbt()
	{
		class_2487 tag = new class_2487();
		tag.method_10570("preview", this.preview);
		tag.method_10567("palette", this.palette);

		class_2499 layerList = new class_2499();
		for (int index = 0; index < this.layers.length; index++)
		{
			class_2487 layerTag = new class_2487();
			layerTag.method_10582("data", this.layers[index]);
			// Goes through isVisible, so the stored flag uses the same bounds rule as reads.
			layerTag.method_10556("visible", isVisible(index));
			layerList.add(layerTag);
		}

		tag.method_10566("layers", layerList);
		// The scale is stored as one byte, so only values from -128 to 127 read back unchanged
		// through fromNbtTag.
		tag.method_10567("scale", (byte) this.canvasScale);

		return tag;
	}
}
