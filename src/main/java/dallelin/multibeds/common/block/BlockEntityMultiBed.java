package dallelin.multibeds.common.block;

import net.fabricmc.fabric.api.rendering.data.v1.RenderAttachmentBlockEntity;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import dallelin.multibeds.MultiBeds;

/**
 * The block entity of the beds and the ladder: holds what their models read, under the keys below.
 */
public class BlockEntityMultiBed extends class_2586 implements RenderAttachmentBlockEntity
{
	private static final String[] KEYS = { "bed_type", "bed_material", "has_sheet", "has_pillowcase", "blanket_type", "art_type", "custom_art", "ladder_type", "ladder_material" };

	private class_2487 data = new class_2487();

	public BlockEntityMultiBed(class_2338 pos, class_2680 state)
	{
		super(MultiBeds.BLOCK_ENTITY, pos, state);
	}

	/**
	 * Takes the data keys from the tag; any other key is ignored.
	 */
	@Override
	public void method_11014(class_2487 nbt)
	{
		super.method_11014(nbt);
		this.data = new class_2487();
		for (String key : KEYS) if (nbt.method_10545(key)) this.data.method_10566(key, nbt.method_10580(key).method_10707());
	}

	@Override
	protected void method_11007(class_2487 nbt)
	{
		super.method_11007(nbt);
		for (String key : this.data.method_10541()) nbt.method_10566(key, this.data.method_10580(key).method_10707());
	}

	/**
	 * The data reaches the client when the block or its chunk is sent.
	 */
	@Override
	public class_2622 method_38235()
	{
		return class_2622.method_38585(this);
	}

	@Override
	public class_2487 method_16887()
	{
		return this.method_38244();
	}

	/**
	 * The compound of the data keys, as ModelBed and ModelLadder read it.
	 */
	@Override
	public Object getRenderAttachmentData()
	{
		return this.data;
	}
}
