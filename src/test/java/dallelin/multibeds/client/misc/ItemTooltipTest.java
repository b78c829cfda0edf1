/*
 * Builds an item stack, optionally puts a name and share tag into its "embroidery" compound, and
 * then fires the Fabric tooltip callback. The tests compare the resulting lines as plain text. A
 * readable share tag should add the name and canvas lines, an unreadable one only the name line,
 * and the other item nothing.
 */
package dallelin.multibeds.client.misc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1746;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1935;
import net.minecraft.class_2246;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

import dallelin.multibeds.TestHost;
import dallelin.multibeds.common.misc.Embroidery;

class ItemTooltipTest
{
	private static final class_1746 BANNER = new class_1746(class_2246.field_10033, class_2246.field_10033, new class_1792.class_1793());

	private static List<String> lines(class_1935 item, String shareTag) throws Exception
	{
		TestHost.start();
		class_1799 stack = new class_1799(item);
		// Both values go into the same "embroidery" compound that
		// ItemEmbroideryThread.getStorageTag reads.
		if (shareTag != null)
		{
			stack.method_7911("embroidery").method_10582("name", "Rose");
			stack.method_7911("embroidery").method_10582("share_tag", shareTag);
		}
		List<class_2561> lines = new ArrayList<>();
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1836.class_1837.field_8934, lines);
		return lines.stream().map(class_2561::getString).toList();
	}

	@Test
	void bannerWithEmbroideryGetsItsLines() throws Exception
	{
		// 256 pixel bytes fit only the 16 wide canvas, so the canvas line reads 16x16.
		assertEquals(List.of("Embroidery: Rose", "Canvas: 16x16"), lines(BANNER, Embroidery.fromUncompressed((byte) 0, new byte[256]).buildShareTag()));
		assertEquals(List.of(), lines(BANNER, null));
	}

	@Test
	void unreadableArtKeepsTheNameAndOtherItemsGetNothing() throws Exception
	{
		// "@@" cannot be Base64 decoded, so fromShareTag throws and addArtToTooltip keeps just the
		// name line.
		assertEquals(List.of("Embroidery: Rose"), lines(BANNER, "embroidery:0:16:@@"));
		assertEquals(List.of(), lines(class_2246.field_10033, Embroidery.fromUncompressed((byte) 0, new byte[256]).buildShareTag()));
	}
}
