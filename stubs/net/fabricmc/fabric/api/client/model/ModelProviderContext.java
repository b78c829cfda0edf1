// Stand-in for Fabric API's ModelProviderContext.
package net.fabricmc.fabric.api.client.model;

import net.minecraft.class_1100;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelProviderContext
{
	class_1100 loadModel(class_2960 id) throws ModelProviderException;
}
