// Stand-in for Fabric Loader's FabricLoader: the game directory is the working directory unless the host sets the fabric.gameDir system property.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader
{
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance()
	{
		return INSTANCE;
	}

	public Path getGameDir()
	{
		return Path.of(System.getProperty("fabric.gameDir", ".")).toAbsolutePath();
	}
}
