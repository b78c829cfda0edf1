// Stand-in for Minecraft's ReloadableResourceManagerImpl (class_3304): keeps its reloaders and runs the synchronous ones on a reload.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3304 implements class_3300
{
	public final List<class_3302> reloaders = new ArrayList<>();

	public void method_14477(class_3302 reloader)
	{
		this.reloaders.add(reloader);
	}

	/** Stand-in for the host's resource reload: what the real game does asynchronously, done at once. */
	public void reload()
	{
		for (class_3302 reloader : this.reloaders) if (reloader instanceof class_4013 synchronous) synchronous.method_14491(this);
	}
}
