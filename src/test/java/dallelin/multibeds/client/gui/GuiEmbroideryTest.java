package dallelin.multibeds.client.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import net.minecraft.class_4587;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import dallelin.multibeds.Configuration.ClientFile.Menu_GUI;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.TestHost;
import dallelin.multibeds.client.gui.GuiEmbroidery.ActivePage;
import dallelin.multibeds.client.misc.EmbroideryData;
import dallelin.multibeds.common.misc.Embroidery;

/**
 * The screen is 427x240, so every page sits at 93, 42; clicks are given from there.
 */
class GuiEmbroideryTest
{
	private static final String NAME = "gui test";
	private GuiEmbroidery screen;

	@AfterEach
	void clear()
	{
		EmbroideryData.delete(NAME);
	}

	/**
	 * Pixel i holds index i; the alpha bytes follow, all clear.
	 */
	private static byte[] image(int canvas, boolean alpha)
	{
		byte[] pixels = new byte[canvas * canvas * (alpha ? 9 : 8) / 8];
		for (int i = 0; i < canvas * canvas; i++) pixels[i] = (byte) i;
		return pixels;
	}

	private void open(byte[] pixels) throws Exception
	{
		class_310 client = TestHost.start();
		EmbroideryData.save(NAME, Embroidery.fromUncompressed((byte) 0, pixels));
		KeyBindingHelper.KEY_BINDINGS.stream().filter(key -> key.method_1431().equals("key.multibeds.embroidery")).forEach(key -> key.method_23481(true));
		ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
		this.screen = (GuiEmbroidery) client.field_1755;
	}

	private boolean click(int x, int y, int button)
	{
		return this.screen.method_25402(93 + x, 42 + y, button);
	}

	/**
	 * Personal entries are listed first, in the store's order; rows are 12 high from 20.
	 */
	private boolean row(int button)
	{
		return click(120, 26 + 12 * List.copyOf(EmbroideryData.getNames()).indexOf(NAME), button);
	}

	/**
	 * Presses and releases the key as the host does: a press that closes the screen takes the key.
	 */
	private boolean key(int code, int times)
	{
		boolean done = false;
		for (int i = 0; i < times; i++) done = this.screen.method_25404(code, 0, 0) || this.screen.method_16803(code, 0, 0);
		return done;
	}

	@SuppressWarnings("unchecked")
	private static <T> T get(Object page, String name) throws Exception
	{
		Field field = page.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(page);
	}

	private byte[] out() throws Exception
	{
		return get(this.screen.pageScale, "outputIndices");
	}

	private int scale() throws Exception
	{
		return get(this.screen.pageScale, "selectedImageScale");
	}

	private int canvas() throws Exception
	{
		return get(this.screen.pageScale, "outputCanvasScale");
	}

	/**
	 * '1' for each transparent pixel, '0' for each opaque one.
	 */
	private static String alpha(byte[] pixels, int... at)
	{
		StringBuilder flags = new StringBuilder();
		for (int i : at) flags.append(Embroidery.getColorAt((byte) 0, pixels, i) == 0 ? '1' : '0');
		return flags.toString();
	}

	@Test
	void selectsScalesSavesAndImportsALayer() throws Exception
	{
		byte[] source = image(12, false);
		open(source);
		assertTrue(row(0));
		assertEquals(ActivePage.SCALE, this.screen.activePage);
		this.screen.method_25394(new class_4587(), 0, 0, 0);
		assertTrue(click(120, 86, 0)); // canvas 24
		assertTrue(click(180, 137, 0)); // scale up, 2x
		assertTrue(click(210, 14, 0)); // save
		assertEquals(ActivePage.DRAW, this.screen.activePage);
		assertEquals(24, this.screen.pageDraw.getCanvasSize());
		byte[] drawn = get(this.screen.pageDraw, "indices");
		for (int i = 0; i < 576; i++) assertEquals(source[i / 48 * 12 + i % 24 / 2], drawn[i]);

		assertTrue(key(256, 1)); // Escape: back to the list
		assertTrue(row(1)); // as a layer for the drawing
		assertTrue(this.screen.scaleLayer);
		key(257, 1); // Enter: save the layer
		assertFalse(this.screen.scaleLayer);
		assertEquals(ActivePage.DRAW, this.screen.activePage);
		byte[] layer = get(this.screen.pageDraw, "floatingIndices");
		assertEquals(576, layer.length);
		assertEquals(source[13], layer[25]);
		assertSame(drawn, get(this.screen.pageDraw, "indices"));
		this.screen.method_25394(new class_4587(), 0, 0, 0);
	}

	@Test
	void canvasKeysPadOrCropAndTheScaleStaysWithinOneToFour() throws Exception
	{
		open(image(16, false));
		row(0);
		assertEquals(16, canvas());
		int[] sizes = { 12, 16, 24, 32 };
		for (int k = 0; k < 4; k++)
		{
			assertTrue(key(49 + k, 1));
			assertEquals(sizes[k], canvas());
		}
		assertArrayEquals(new byte[] { 15, 0, 16 }, new byte[] { out()[15], out()[16], out()[32] }); // top left, padded
		key(49, 1);
		assertEquals(34, out()[0]); // cropped about the centre: (2, 2)

		assertTrue(key(61, 5));
		assertEquals(4, scale());
		assertTrue(key(45, 5));
		assertEquals(1, scale());
		key(61, 1);
		key(50, 1); // a new canvas starts at 1x
		assertEquals(1, scale());
		assertFalse(key(65, 1));
	}

	@Test
	void arrowsNudgeTheCropWithinItsBounds() throws Exception
	{
		open(image(12, false));
		row(0);
		key(61, 1); // 24 wide on a 12 canvas, offset 6, 6
		assertEquals(39, out()[0]);
		assertTrue(key(265, 1));
		assertEquals(27, out()[0]);
		key(265, 9);
		assertEquals(3, out()[0]);
		key(264, 20);
		assertEquals(75, out()[0]);
		key(262, 20);
		assertEquals(78, out()[0]);
		key(263, 20);
		assertEquals(72, out()[0]);
	}

	@Test
	void alphaFlagsFollowScalingAndCropping() throws Exception
	{
		byte[] source = image(12, true);
		source[144] = (byte) 0x80; // pixel 0 transparent
		open(source);
		row(0);
		key(51, 1);
		key(61, 1);
		assertEquals(648, out().length);
		assertEquals("11110", alpha(out(), 0, 1, 24, 25, 2));
		key(49, 1);
		key(61, 1);
		assertEquals("0", alpha(out(), 0));
		key(265, 6);
		key(263, 6);
		assertEquals(162, out().length);
		assertEquals("11110", alpha(out(), 0, 1, 12, 13, 2));
	}

	@Test
	void importLocksTheCanvasAndEscapeStepsBackThenCloses() throws Exception
	{
		open(image(16, false));
		assertFalse(row(1)); // no drawing to import into
		assertFalse(click(120, 10, 0));
		assertEquals(ActivePage.SELECT, this.screen.activePage);
		row(0);
		key(256, 1); // the scale page goes back to the list
		assertEquals(ActivePage.SELECT, this.screen.activePage);
		row(0);
		key(49, 1);
		key(257, 1); // a 12 wide drawing
		assertTrue(key(256, 1)); // the draw page goes back to the list
		assertEquals(ActivePage.SELECT, this.screen.activePage);
		assertSame(this.screen, class_310.method_1551().field_1755);
		row(1);
		key(52, 1);
		assertEquals(12, canvas());
		key(256, 1); // closes the layer unsaved
		assertFalse(this.screen.scaleLayer);
		assertEquals(ActivePage.DRAW, this.screen.activePage);
		assertNull(get(this.screen.pageDraw, "floatingIndices"));
		key(256, 1);
		row(1);
		key(257, 1);
		assertNotNull(get(this.screen.pageDraw, "floatingIndices"));
		key(256, 1);
		row(0);
		key(52, 1);
		assertEquals(32, canvas()); // a plain selection unlocks
		key(257, 1);
		assertNull(get(this.screen.pageDraw, "floatingIndices")); // a new drawing drops the layer
		key(256, 1);
		assertSame(this.screen, class_310.method_1551().field_1755);
		assertTrue(key(256, 1)); // the list closes the screen
		assertNull(class_310.method_1551().field_1755);
	}

	@Test
	void themeFlipsTheSheetAndCloseReturnsToTheList() throws Exception
	{
		open(image(12, false));
		row(0);
		Menu_GUI style = MultiBeds.CONFIG.CLIENT.GUI_STYLE;
		Menu_GUI.STYLE before = style.mc_painter;
		try
		{
			style.mc_painter = Menu_GUI.STYLE.DEFAULT;
			click(15, 14, 0);
			assertEquals(Menu_GUI.STYLE.VANILLA, style.mc_painter);
			assertTrue(Textures.EMBROIDERY_SCALE.get().method_12832().endsWith("_vanilla.png"));
			click(15, 14, 0);
			assertTrue(Textures.EMBROIDERY_SCALE.get().method_12832().endsWith("_default.png"));
		}
		finally
		{
			style.mc_painter = before;
		}
		assertTrue(click(226, 14, 0));
		assertEquals(ActivePage.SELECT, this.screen.activePage);
	}
}
