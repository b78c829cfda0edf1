/*
 * Checks that EmbroideryData stores personal art, favourites, imports and projects in the game
 * directory and that it loads web sets. Every test first runs TestHost.start, so all tests share
 * one temporary game directory. After each test, clear empties the five sets. Some tests call
 * loadData through serve, which answers the two web address properties from a local server. Others
 * write the data file by hand first and then check which entries survive loading.
 */
package dallelin.multibeds.client.misc;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import dallelin.core.common.NBTFile;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.TestHost;
import dallelin.multibeds.common.misc.Embroidery;

class EmbroideryDataTest
{
	private static final String ONE = "multibeds.embroidery.url.one", TWO = "multibeds.embroidery.url.two";
	/**
	 * A 12 wide canvas (144 bytes, no alpha bits) on palette 0, with index 5 at pixel 7, so loaded
	 * copies can be compared byte for byte.
	 */
	private final Embroidery art = Embroidery.fromUncompressed((byte) 0, pixels());
	private final String tag = this.art.buildShareTag();
	private File file;

	private static byte[] pixels()
	{
		byte[] pixels = new byte[144];
		pixels[7] = 5;
		return pixels;
	}

	@BeforeEach
	void start() throws Exception
	{
		TestHost.start();
		this.file = TestHost.gameDir.resolve(".persistent/multibeds/embroidery.dat").toFile();
	}

	@AfterEach
	void clear()
	{
		// The sets are cleared in place, so any entry seen after the next loadData must have been
		// read back rather than left over from an earlier test.
		Stream.of(EmbroideryData.getNames(), EmbroideryData.getFavorites(), EmbroideryData.getSessionItems(), EmbroideryData.getWebItems(), EmbroideryData.getProjects()).forEach(Set::clear);
	}

	/**
	 * Loads the data with the two web addresses serving these sets from this machine.
	 */
	private static void serve(Object one, Object two) throws Exception
	{
		// Port 0 lets the system pick a free port; the real one is read back when the addresses
		// are built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		for (Object[] site : new Object[][] { { "one", one }, { "two", two } })
			server.createContext("/" + site[0], exchange ->
			{
				// Gson writes each site's object as its body, so a plain String such as "not json"
				// arrives as a JSON string, not as an object.
				byte[] body = new Gson().toJson(site[1]).getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
		server.start();
		String[] before = { System.getProperty(ONE), System.getProperty(TWO) };
		try
		{
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
			System.setProperty(ONE, base + "one");
			System.setProperty(TWO, base + "two");
			// loadData runs while the server is up; the finally block then stops the server and
			// puts back the addresses that TestHost set.
			EmbroideryData.INSTANCE.loadData();
		}
		finally
		{
			server.stop(0);
			System.setProperty(ONE, before[0]);
			System.setProperty(TWO, before[1]);
		}
	}

	/**
	 * Month and day as MM/dd, for example 3 July gives "07/03", the form the timed keys use.
	 */
	private static String day(LocalDate date)
	{
		return String.format("%02d/%02d", date.getMonthValue(), date.getDayOfMonth());
	}

	@Test
	void savesAndLoadsInTheGameDirectory()
	{
		EmbroideryData.save("mine", this.art);
		EmbroideryData.favorite("per:mine", this.art);
		EmbroideryData.saveProject("wip", new WIPProject(new byte[0], (byte) 0, new byte[][] { pixels() }, new boolean[] { true }, 12));
		EmbroideryData.INSTANCE.saveData();
		class_2487 saved = NBTFile.read(this.file, MultiBeds.LOGGER);
		// An entry added under ByteArrayImport after saving must load as the session item
		// "imp:shared".
		saved.method_10562("ByteArrayImport").method_10570("shared", pixels());
		NBTFile.write(saved, this.file, MultiBeds.LOGGER);
		clear();

		EmbroideryData.INSTANCE.loadData();
		assertArrayEquals(pixels(), EmbroideryData.get("mine").getIndices());
		assertArrayEquals(pixels(), EmbroideryData.getFavorite("per:mine").getIndices());
		assertArrayEquals(pixels(), EmbroideryData.getSessionItem("imp:shared").getIndices());
		assertArrayEquals(pixels(), EmbroideryData.getProject("wip").getLayer(0));
	}

	@Test
	void loadsWebSetsWithPreviewsAndTodaysSet() throws Exception
	{
		String today = day(LocalDate.now());
		// The first site serves a plain entry, a "previews" map, and a "timed" map that lists
		// today, with today's set stored under today's key; all of these names join the second
		// site's entry.
		serve(Map.of("web", this.tag, "previews", Map.of("preview", this.tag), "timed", Map.of(today, ""), today, Map.of("today", this.tag)), Map.of("second", this.tag));
		assertEquals(Set.of("web", "preview", "today", "second"), EmbroideryData.getWebItems());
		assertArrayEquals(pixels(), EmbroideryData.getWebItem("second").getIndices());
	}

	@Test
	void timedRangesLoadOnlyWhenTheyHoldToday() throws Exception
	{
		LocalDate d = LocalDate.now();
		// A range whose end comes before its start runs over the year's end: with today 07/03,
		// "07/04-07/03" holds every day, including today, but "07/04-07/02" leaves out only today.
		String[][] sets = {
			{ "months", day(d.minusDays(40)) + "-" + day(d.plusDays(40)) },
			{ "endsToday", day(d.plusDays(1)) + "-" + day(d) }, // over the year's end
			{ "startsToday", day(d) + "-" + day(d.minusDays(1)) },
			{ "allButToday", day(d.plusDays(1)) + "-" + day(d.minusDays(1)) },
			{ "later", day(d.plusDays(1)) + "-" + day(d.plusDays(40)) },
			{ "tomorrow", day(d.plusDays(1)) },
			{ "unreadable", "ab/cd-ef/gh" } };
		Map<String, Object> json = new HashMap<>(), timed = new HashMap<>();
		for (String[] set : sets)
		{
			// Each range is listed under "timed", and its set is stored under the range text
			// itself.
			timed.put(set[1], "");
			json.put(set[1], Map.of(set[0], this.tag));
		}
		json.put("timed", timed);
		serve(json, Map.of());
		assertEquals(Set.of("months", "endsToday", "startsToday"), EmbroideryData.getWebItems());
	}

	@Test
	void favouritesNeedTheirEntryAndInvalidEntriesAreSkipped() throws Exception
	{
		class_2487 saved = new class_2487();
		saved.method_10582("mine", this.tag);
		saved.method_10582("broken", "embroidery:0:12:@@");
		saved.method_10582("text", "hello");
		class_2499 favorites = new class_2499();
		// Only "inc:web" and "per:mine" are expected to survive: "per:gone" has no entry, and
		// "mine" and "x:mine" lack a kept prefix.
		for (String name : new String[] { "inc:web", "per:mine", "per:gone", "mine", "x:mine" }) favorites.add(class_2519.method_23256(name));
		saved.method_10566("FavoritesList", favorites);
		class_2487 imports = new class_2487();
		imports.method_10570("ok", pixels());
		// Seven bytes fit no canvas, so only "ok" becomes a session item.
		imports.method_10570("short", new byte[7]);
		saved.method_10566("ByteArrayImport", imports);
		NBTFile.write(saved, this.file, MultiBeds.LOGGER);

		// Canvas 7 is not a known size, 5 is not text, "@@" is not Base64, and the second site's
		// body is not an object, so only "good" loads.
		serve(Map.of("good", this.tag, "broken", "embroidery:0:7:AAAA", "number", 5, "previews", Map.of("bad", "embroidery:0:12:@@")), "not json");
		assertEquals(Set.of("mine"), EmbroideryData.getNames());
		assertEquals(Set.of("inc:web", "per:mine"), EmbroideryData.getFavorites());
		assertNull(EmbroideryData.getFavorite("inc:web"));
		assertSame(EmbroideryData.get("mine"), EmbroideryData.getFavorite("per:mine"));
		assertEquals(Set.of("imp:ok"), EmbroideryData.getSessionItems());
		assertEquals(Set.of("good"), EmbroideryData.getWebItems());
	}
}
