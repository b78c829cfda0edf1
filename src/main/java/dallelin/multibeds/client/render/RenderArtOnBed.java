package dallelin.multibeds.client.render;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1159;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_2960;
import net.minecraft.class_4581;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import dallelin.multibeds.common.block.BlockEntityMultiBed;
import dallelin.multibeds.common.block.BlockMultiBedBase;
import dallelin.multibeds.common.misc.EnumBlanket;
import dallelin.multibeds.common.misc.EnumSpreadArt;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * Draws a bed's CUSTOM art, which ModelBed leaves out: its embroidery over the blanket of the foot
 * half, one coloured quad a pixel.
 */
@Environment(EnvType.CLIENT)
public class RenderArtOnBed implements class_827<BlockEntityMultiBed>
{
	private static final class_1921 LAYER = class_1921.method_23580(new class_2960("minecraft", "textures/misc/white.png"));
	private static final float FROM = 1F / 16F, SIZE = 14F / 16F, HEIGHT = 9.6F / 16F; // The art covers the blanket top, x and z 1 to 15 pixels
	private static final Map<String, Art> CACHE = new ConcurrentHashMap<>();

	public RenderArtOnBed(class_5614.class_5615 context)
	{
	}

	public static void rebuildCache()
	{
		CACHE.clear();
	}

	@Override
	public void method_3569(BlockEntityMultiBed entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay)
	{
		class_2680 state = entity.method_11010();
		class_2487 data = (class_2487) entity.getRenderAttachmentData();

		// The same conditions under which ModelBed draws art, for CUSTOM art only. The ladder shares
		// this block entity type.
		if (!(state.method_26204() instanceof BlockMultiBedBase)) return;
		if (state.method_11654(BlockMultiBedBase.field_9967) != class_2742.field_12557) return;
		if (EnumBlanket.byName(data.method_10558("blanket_type")) == EnumBlanket.NONE) return;
		if (EnumSpreadArt.byName(data.method_10558("art_type")) != EnumSpreadArt.CUSTOM) return;

		Art art = CACHE.computeIfAbsent(data.method_10558("custom_art"), RenderArtOnBed::build);
		class_2350 facing = state.method_11654(BlockMultiBedBase.field_11177);
		class_4588 buffer = vertexConsumers.getBuffer(LAYER);
		class_1159 matrix = matrices.method_23760().method_23761();
		class_4581 normal = matrices.method_23760().method_23762();
		float pixel = SIZE / art.size;

		for (int i = 0; i < art.colors.length; i++)
		{
			int color = art.colors[i];
			if (color == 0) continue;

			float x0 = FROM + (i % art.size) * pixel, z0 = FROM + (i / art.size) * pixel;
			vertex(buffer, matrix, normal, facing, x0, z0, 0F, 0F, color, light, overlay);
			vertex(buffer, matrix, normal, facing, x0, z0 + pixel, 0F, 1F, color, light, overlay);
			vertex(buffer, matrix, normal, facing, x0 + pixel, z0 + pixel, 1F, 1F, color, light, overlay);
			vertex(buffer, matrix, normal, facing, x0 + pixel, z0, 1F, 0F, color, light, overlay);
		}
	}

	/**
	 * x and z are written for a bed facing north (the image's top row toward the head) and turned
	 * about the block's centre as the part models are: east 90, south 180, west 270 degrees.
	 */
	private static void vertex(class_4588 buffer, class_1159 matrix, class_4581 normal, class_2350 facing, float x, float z, float u, float v, int color, int light, int overlay)
	{
		float tx = facing == class_2350.field_11034 ? 1F - z : facing == class_2350.field_11035 ? 1F - x : facing == class_2350.field_11039 ? z : x;
		float tz = facing == class_2350.field_11034 ? x : facing == class_2350.field_11035 ? 1F - z : facing == class_2350.field_11039 ? 1F - x : z;
		buffer.method_22918(matrix, tx, HEIGHT, tz).method_1336(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24).method_22913(u, v).method_22922(overlay).method_22916(light).method_23763(normal, 0F, 1F, 0F).method_1344();
	}

	/**
	 * fromShareTag gives null or throws for text that is not a share tag: either way the art is
	 * empty, and kept like any other.
	 */
	private static Art build(String shareTag)
	{
		try
		{
			Embroidery embroidery = Embroidery.fromShareTag(shareTag).getRight();
			int size = embroidery.getCanvasSize();
			int[] colors = new int[size * size];
			for (int i = 0; i < colors.length; i++) colors[i] = Embroidery.getColorAt(embroidery.getPalette(), embroidery.getIndices(), i);
			return new Art(size, colors);
		}
		catch (Exception error)
		{
			return new Art(1, new int[0]);
		}
	}

	private record Art(int size, int[] colors)
	{
	}
}
