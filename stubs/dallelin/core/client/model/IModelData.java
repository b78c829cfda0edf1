// Replacement for the core library's IModelData, written from its callers: a part's name and model location.
package dallelin.core.client.model;

import net.minecraft.class_2960;

public interface IModelData
{
	String getName();

	class_2960 getLocation();
}
