/*
 * Checks that writeToNbt then fromNbtTag keeps a WIPProject's preview, canvas scale, layers and
 * their visibility, and that an index past the last layer reads back as an empty 144-byte canvas.
 */
package dallelin.multibeds.client.misc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WIPProjectTest
{
	@Test
	void nbtRoundTripKeepsLayersAndTheirVisibility()
	{
		// The layers are 144 and 162 bytes long, so the round trip has to keep each layer's length
		// as well as its contents.
		byte[] first = new byte[144], second = new byte[162];
		first[5] = 3;
		second[7] = 9;
		second[144] = (byte) 0x80;
		WIPProject read = WIPProject.fromNbtTag(new WIPProject(new byte[] { 1, 2 }, (byte) 0, new byte[][] { first, second }, new boolean[] { true, false }, 12).writeToNbt());
		assertArrayEquals(first, read.getLayer(0));
		assertArrayEquals(second, read.getLayer(1));
		assertTrue(read.isVisible(0));
		assertFalse(read.isVisible(1));
		assertArrayEquals(new byte[] { 1, 2 }, read.getPreview());
		assertEquals(12, read.getCanvasScale());
		assertArrayEquals(new byte[144], read.getLayer(2)); // past the layers: an empty canvas
	}
}
