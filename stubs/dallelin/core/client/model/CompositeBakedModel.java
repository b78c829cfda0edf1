// Replacement for the core library's CompositeBakedModel, written from its callers: a baked model made of other baked models.
package dallelin.core.client.model;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.renderer.v1.model.FabricBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachedBlockView;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1920;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public abstract class CompositeBakedModel implements class_1087, FabricBakedModel
{
	@Override
	public boolean isVanillaAdapter()
	{
		return false;
	}

	/**
	 * Reads the block entity's render attachment and hands the models of each block render layer
	 * to the context's fallback consumer.
	 */
	@Override
	public void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<Random> randomSupplier, RenderContext context)
	{
		Object data = blockView instanceof RenderAttachedBlockView view ? view.getBlockEntityRenderAttachment(pos) : null;

		for (class_1921 layer : class_1921.method_22720())
		{
			handleBlockState(state, layer, randomSupplier.get(), data).forEach(context.fallbackConsumer());
		}
	}

	@Override
	public void emitItemQuads(class_1799 stack, Supplier<Random> randomSupplier, RenderContext context)
	{
		handleItemState(stack, randomSupplier.get()).forEach(context.fallbackConsumer());
	}

	@Override
	public boolean method_4708()
	{
		return true;
	}

	protected abstract List<class_1087> handleBlockState(class_2680 state, class_1921 layer, Random random, Object renderAttachmentData);

	protected abstract List<class_1087> handleItemState(class_1799 stack, Random random);
}
