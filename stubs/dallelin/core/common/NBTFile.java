// Replacement for the core library's NBTFile, written from its callers: a compound to a gzip file and back.
package dallelin.core.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import net.minecraft.class_2487;
import net.minecraft.class_2507;

import org.slf4j.Logger;

public class NBTFile
{
	/**
	 * An unreadable file reads as an empty compound, and the error is logged.
	 */
	public static class_2487 read(File file, Logger logger)
	{
		try (InputStream stream = new FileInputStream(file))
		{
			return class_2507.method_10629(stream);
		}
		catch (Exception error)
		{
			logger.error("Could not read NBT file " + file, error);
			return new class_2487();
		}
	}

	public static void write(class_2487 tag, File file, Logger logger)
	{
		try (OutputStream stream = new FileOutputStream(file))
		{
			class_2507.method_10634(tag, stream);
		}
		catch (Exception error)
		{
			logger.error("Could not write NBT file " + file, error);
		}
	}
}
