// Stand-in for Minecraft's ModelLoader (class_1088): asks the registered model resource providers first, else gives a plain part for the id.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.model.ModelLoadingRegistry;
import net.fabricmc.fabric.api.client.model.ModelResourceProvider;

public class class_1088
{
	private final List<ModelResourceProvider> providers;

	public class_1088(class_3300 resourceManager)
	{
		this.providers = ModelLoadingRegistry.INSTANCE.createProviders(resourceManager);
	}

	public class_1100 method_4726(class_2960 id)
	{
		for (ModelResourceProvider provider : this.providers)
		{
			try
			{
				class_1100 model = provider.loadModelResource(id, this::method_4726);
				if (model != null) return model;
			}
			catch (Exception error) { /* the next provider is asked */ }
		}

		return class_793.method_3430("{}");
	}
}
