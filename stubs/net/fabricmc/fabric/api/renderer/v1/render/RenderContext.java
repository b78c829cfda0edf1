// Stand-in for Fabric API's RenderContext: only the fallback consumer that takes vanilla baked models.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.function.Consumer;

import net.minecraft.class_1087;

public interface RenderContext
{
	Consumer<class_1087> fallbackConsumer();
}
