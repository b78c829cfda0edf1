/*
 * Keeps the client's embroidery collections in one shared instance and moves them between memory,
 * two files and remote JSON. loadData must run before saveData: it sets the save folder, fills
 * personal entries, favorites, byte-array imports and projects from disk, then adds remote
 * entries. The static accessors read and change those maps, and changes to personal entries,
 * favorites and projects set a dirty flag. saveData writes only when that flag is set, putting
 * personal entries and favorites in embroidery.dat and projects in projects.dat, then clears the
 * flag.
 */
package dallelin.multibeds.client.misc;

import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

import org.apache.commons.lang3.tuple.Pair;

import dallelin.core.common.NBTFile;
import dallelin.multibeds.MultiBeds;
import dallelin.multibeds.common.misc.Embroidery;

@Environment(EnvType.CLIENT)
public class EmbroideryData
{
	/**
	 * All static accessors act on this one instance, while saveData and loadData are called on it
	 * directly.
	 */
	public static final EmbroideryData INSTANCE = new EmbroideryData();

	/**
	 * Named designs kept on disk. Each is written as its share-tag string under its own key in
	 * embroidery.dat.
	 */
	private final HashMap<String, Embroidery> personal = new HashMap<>();
	/**
	 * Keys are the favorite names themselves. On load only names shaped "inc:x" or "per:x"
	 * survive, and "per:" ones take their value from the personal map.
	 */
	private final HashMap<String, Embroidery> favorite = new HashMap<>();
	/**
	 * Byte-array imports for this run. Nothing adds to this map's dirty state and saveData never
	 * writes it.
	 */
	private final HashMap<String, Embroidery> session = new HashMap<>();
	/**
	 * Filled from remote JSON. It is never cleared or saved, so a second load replaces same-named
	 * entries and keeps the rest.
	 */
	private final HashMap<String, Embroidery> webpage = new HashMap<>();
	private final HashMap<String, WIPProject> projects = new HashMap<>();
	/**
	 * Dirty flag set by each change to personal, favorite or projects and cleared only after both
	 * files are written.
	 */
	private boolean needsSaving = false;
	private boolean isLoaded = false;
	/**
	 * Stays null until loadPersistentData builds the path, and getSaveFile needs it.
	 */
	private String saveDir = null;

	/* Personal Projects */

	public static boolean has(String key)
	{
		return INSTANCE.personal.containsKey(key);
	}

	public static void save(String key, Embroidery embroidery)
	{
		INSTANCE.personal.put(key, embroidery);
		INSTANCE.needsSaving = true;
	}

	public static void delete(String key)
	{
		INSTANCE.personal.remove(key);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getNames()
	{
		// Returns a live view of the map's keys, so it follows later saves and deletions without a
		// new call.
		return INSTANCE.personal.keySet();
	}

	public static Embroidery get(String name)
	{
		return INSTANCE.personal.get(name);
	}

	/* Favorite Projects */

	public static void favorite(String key, Embroidery embroidery)
	{
		INSTANCE.favorite.put(key, embroidery);
		INSTANCE.needsSaving = true;
	}

	public static void unfavorite(String key)
	{
		INSTANCE.favorite.remove(key);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getFavorites()
	{
		return INSTANCE.favorite.keySet();
	}

	public static Embroidery getFavorite(String name)
	{
		return INSTANCE.favorite.get(name);
	}

	/* Session Imports */

	public static void addSessionItem(String key, Embroidery embroidery)
	{
		INSTANCE.session.put(key, embroidery);
	}

	public static Set<String> getSessionItems()
	{
		return INSTANCE.session.keySet();
	}

	public static Embroidery getSessionItem(String name)
	{
		return INSTANCE.session.get(name);
	}

	/* Website Projects */

	public static Set<String> getWebItems()
	{
		return INSTANCE.webpage.keySet();
	}

	public static Embroidery getWebItem(String name)
	{
		return INSTANCE.webpage.get(name);
	}

	/* WIP Projects */

	public static boolean hasProject(String key)
	{
		return INSTANCE.projects.containsKey(key);
	}

	public static void saveProject(String key, WIPProject project)
	{
		INSTANCE.projects.put(key, project);
		INSTANCE.needsSaving = true;
	}

	public static void deleteProject(String key)
	{
		INSTANCE.projects.remove(key);
		INSTANCE.needsSaving = true;
	}

	public static Set<String> getProjects()
	{
		return INSTANCE.projects.keySet();
	}

	public static WIPProject getProject(String name)
	{
		return INSTANCE.projects.get(name);
	}

	/* Save & Load */

	public void saveData()
	{
		// Refuses to run before a load, because saveDir would still be null and the files would be
		// overwritten with partial data.
		if (!isLoaded)
		{
			MultiBeds.LOGGER.error("Attempted to save Embroidery Data when nothing is loaded");
			return;
		}

		if (this.needsSaving)
		{
			class_2487 fileNBT = new class_2487();
			for (Map.Entry<String, Embroidery> entry : this.personal.entrySet())
			{
				// Personal entries share the file's top level with the two reserved keys written
				// below.
				fileNBT.method_10582(entry.getKey(), entry.getValue().buildShareTag());
			}

			class_2499 favoritesNBT = new class_2499();
			// Only the names are stored. loadPersistentData rebuilds the values from the personal
			// map or leaves them null.
			for (String name : getFavorites())
			{
				favoritesNBT.add(class_2519.method_23256(name));
			}

			fileNBT.method_10566("FavoritesList", favoritesNBT);

			// Written as an empty compound, so any imports read on the last load are not kept in
			// the file.
			class_2487 importNBT = new class_2487();

			fileNBT.method_10566("ByteArrayImport", importNBT);
			NBTFile.write(fileNBT, getSaveFile(false), MultiBeds.LOGGER);

			// Projects go to a second file, each one as its own nested tag under its key.
			fileNBT = new class_2487();
			for (Map.Entry<String, WIPProject> entry : this.projects.entrySet())
			{
				fileNBT.method_10566(entry.getKey(), entry.getValue().writeToNbt());
			}

			NBTFile.write(fileNBT, getSaveFile(true), MultiBeds.LOGGER);

			this.needsSaving = false;
		}
	}

	/**
	 * Disk data is read first, so the remote step adds its entries on top of a fully loaded state.
	 */
	public void loadData()
	{
		// Load personal and favorite projects //
		loadPersistentData();

		// Load projects from website //
		loadUrlData();
	}

	private void loadPersistentData()
	{
		MultiBeds.LOGGER.info("Loading Embroidery Data");

		// Builds the folder as "<game dir>/.persistent/multibeds", which getSaveFile creates if it
		// is missing.
		this.saveDir = FabricLoader.getInstance().getGameDir().toString() + File.separator + ".persistent" + File.separator + "multibeds";

		this.personal.clear();
		this.favorite.clear();
		// getSaveFile makes an empty file when none exists, so a first run reads an empty tag and
		// every map stays empty.
		class_2487 fileNBT = NBTFile.read(getSaveFile(false), MultiBeds.LOGGER);
		class_2499 favoritesNBT = null;
		class_2487 importNBT = null;

		// The favorites list is held back until all personal entries are read, because "per:"
		// favorites look them up.
		for (String name : fileNBT.method_10541())
		{
			if (name.equals("FavoritesList") && fileNBT.method_10580(name) instanceof class_2499)
			{
				favoritesNBT = fileNBT.method_10554("FavoritesList", class_2520.field_33258);
				continue;
			}

			if (name.equals("ByteArrayImport") && fileNBT.method_10580(name) instanceof class_2487)
			{
				importNBT = fileNBT.method_10562(name);
			}

			try
			{
				Pair<String, Embroidery> data = Embroidery.fromShareTag(fileNBT.method_10558(name));
				// A key whose string does not parse, or gives null, is skipped and its exception
				// is dropped.
				if (data != null) this.personal.put(name, data.getValue());
			}
			catch (Exception ex) { /* Invalid */ }
		}

		if (favoritesNBT != null)
		{
			// For example, "per:castle" is kept only if personal has "castle". "inc:castle" is
			// kept with a null value, and "other:castle" or "castle" is dropped.
			for (int index = 0; index < favoritesNBT.size(); index++)
			{
				String entry = favoritesNBT.method_10608(index);
				String[] parts = entry.split(":");
				if (parts.length == 2)
				{
					if (parts[0].equalsIgnoreCase("inc"))
					{
						this.favorite.put(entry, null);
					}
					else if (parts[0].equalsIgnoreCase("per"))
					{
						if (this.personal.containsKey(parts[1])) this.favorite.put(entry, this.personal.get(parts[1]));
					}
				}
			}
		}

		if (importNBT != null)
		{
			for (String name : importNBT.method_10541())
			{
				try
				{
					// Each import is raw byte data decoded with palette 0.
					Embroidery entry = Embroidery.fromUncompressed((byte) 0, importNBT.method_10547(name));
					name = "imp:" + name;
					while (this.session.containsKey(name)) name += "_";
					this.session.put(name, entry);
				}
				catch (Exception ex) { /* Invalid */ }
			}
		}

		this.projects.clear();
		fileNBT = NBTFile.read(getSaveFile(true), MultiBeds.LOGGER);
		for (String name : fileNBT.method_10541())
		{
			// A project whose tag fails to parse is left out rather than stopping the load.
			try { this.projects.put(name, WIPProject.fromNbtTag(fileNBT.method_10562(name))); }
			catch (Exception ex) { /* Invalid */ }
		}

		// Only after this can saveData write.
		this.isLoaded = true;
		MultiBeds.LOGGER.info("Finished Loading Embroidery Data");
	}

	private File getSaveFile(boolean projects)
	{
		File file = new File(this.saveDir);
		// Creates any missing parent folders before the file inside them is opened.
		if (!file.exists()) file.mkdirs();

		file = new File(this.saveDir, projects ? "projects.dat" : "embroidery.dat");

		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch (Exception error)
			{
				MultiBeds.LOGGER.error("Could Not Read or Create File: " + file, error);
			}

			// Writes an empty tag into the new file, so a later read finds valid content instead
			// of zero bytes.
			NBTFile.write(new class_2487(), file, MultiBeds.LOGGER);
		}

		return file;
	}

	private void loadUrlData()
	{
		// Either address can be replaced by a JVM system property, and both are read in this
		// order.
		process(System.getProperty("multibeds.embroidery.url.one", "https://embroidery-one.example/raw"));
		process(System.getProperty("multibeds.embroidery.url.two", "https://embroidery-two.example/raw"));
	}

	@SuppressWarnings("unchecked")
	private void process(String address)
	{
		Map<String, Object> json = null;

		try
		{
			URL url = new URL(address);
			String data;
			try (InputStream stream = url.openStream())
			{
				data = new String(ByteStreams.toByteArray(stream), StandardCharsets.UTF_8);
			}

			// Any failure in opening, reading or parsing leaves json null, so that address adds
			// nothing.
			json = new Gson().fromJson(data, Map.class);
		}
		catch (Exception e) { /* Failed */ }

		if (json != null)
		{
			for (Map.Entry<String, Object> entry : json.entrySet())
			{
				// Only top-level string values are share tags. Nested objects such as "previews"
				// and "timed" become maps in Gson and are skipped here.
				if (entry.getValue() instanceof String)
				{
					try
					{
						Pair<String, Embroidery> data = Embroidery.fromShareTag((String) entry.getValue());
						if (data != null) this.webpage.put(entry.getKey(), data.getValue());
					}
					catch (Exception ex) {} // Entry is invalid
				}
			}

			try
			{
				// Preview sets always load. A missing "previews" key gives null, loadSet throws,
				// and the catch makes that a no-op.
				loadSet((Map<String, String>) json.get("previews"));
			} catch (Exception ex) {} // No previews loaded

			try
			{
				// Sets tied to dates go through a separate check against today's date.
				processTimed((Map<String, Object>) json.get("timed"), json);
			} catch (Exception ex) {} // No timed sets
		}
	}

	@SuppressWarnings("unchecked")
	private void processTimed(Map<String, Object> timed, Map<String, Object> json)
	{
		if (timed == null) return;

		// Calendar counts months from zero, so one is added to get January as 1 to match the "M/D"
		// keys.
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1, day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

		for (String date : timed.keySet())
		{
			boolean inRange = false;
			if (date.contains("-"))
			{
				String[] range = date.split("-");
				String[] start_month_day = range[0].split("/"), end_month_day = range[1].split("/");

				try
				{
					int start_month = Integer.parseInt(start_month_day[0]), start_day = Integer.parseInt(start_month_day[1]), end_month = Integer.parseInt(end_month_day[0]), end_day = Integer.parseInt(end_month_day[1]);

					// check if it's in the range, month and day together, across the year's end too
					int start = start_month * 100 + start_day, end = end_month * 100 + end_day, today = month * 100 + day;
					// The dates become MMDD numbers. For "12/20-1/5", start is 1220 and end is
					// 105. Since start is greater than end the range wraps, so 1231 (12/31) and
					// 103 (1/3) are in range and 601 is not.
					inRange = start > end ? today >= start || today <= end : today >= start && today <= end;
				}
				catch (Exception ex) {} // Invalid format
			}
			else
			{
				// A key without "-" matches only the exact "M/D" day. For example, "3/17" matches
				// only March 17.
				String[] month_day = date.split("/");

				try
				{
					if (month == Integer.parseInt(month_day[0]) && day == Integer.parseInt(month_day[1]))
					{
						inRange = true;
					}
				}
				catch (Exception ex) {} // Invalid format
			}

			// The set is read from the top-level JSON under the same date key, not from the value
			// stored in "timed".
			if (inRange) loadSet((Map<String, String>) json.get(date));
		}
	}

	private void loadSet(Map<String, String> set)
	{
		// A null set throws here and is caught by the caller. A bad single entry is skipped
		// without stopping the others.
		for (Map.Entry<String, String> entry : set.entrySet())
		{
			try
			{
				Pair<String, Embroidery> data = Embroidery.fromShareTag(entry.getValue());
				if (data != null) this.webpage.put(entry.getKey(), data.getValue());
			}
			catch (Exception ex) {} // Entry is invalid
		}
	}
}
