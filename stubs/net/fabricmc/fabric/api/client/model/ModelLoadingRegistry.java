// Stand-in for Fabric API's ModelLoadingRegistry: keeps the resource provider factories that the ModelLoader stand-in asks.
package net.fabricmc.fabric.api.client.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.class_3300;

public class ModelLoadingRegistry
{
	public static final ModelLoadingRegistry INSTANCE = new ModelLoadingRegistry();

	private final List<Function<class_3300, ModelResourceProvider>> providers = new ArrayList<>();

	public void registerResourceProvider(Function<class_3300, ModelResourceProvider> providerSupplier)
	{
		this.providers.add(providerSupplier);
	}

	/** For the ModelLoader stand-in: one provider of each registered factory. */
	public List<ModelResourceProvider> createProviders(class_3300 manager)
	{
		return this.providers.stream().map(factory -> factory.apply(manager)).toList();
	}
}
