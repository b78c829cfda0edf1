// Stand-in for Fabric API's ModelResourceProvider.
package net.fabricmc.fabric.api.client.model;

import net.minecraft.class_1100;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelResourceProvider
{
	class_1100 loadModelResource(class_2960 resourceId, ModelProviderContext context) throws ModelProviderException;
}
