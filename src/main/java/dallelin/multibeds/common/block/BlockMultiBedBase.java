package dallelin.multibeds.common.block;

import net.minecraft.class_1309;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_259;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2742;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

import dallelin.multibeds.common.misc.EnumBedStyle;

public class BlockMultiBedBase extends class_2244
{
	private static final HitBoxHelper HITBOXES = new HitBoxHelper().loadBedBoxes();

	private final EnumBedStyle style;

	public BlockMultiBedBase(EnumBedStyle style, class_4970.class_2251 settings)
	{
		super(class_1767.field_7952, settings);
		this.style = style;
	}

	public EnumBedStyle getStyle()
	{
		return this.style;
	}

	/**
	 * The host's bed draws through a block entity renderer; this bed draws its baked model.
	 */
	@Override
	public class_2464 method_9604(class_2680 state)
	{
		return class_2464.field_11458;
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state)
	{
		return new BlockEntityMultiBed(pos, state);
	}

	/**
	 * The host's bed places the head; on the server the head then takes the data that the foot took from the item.
	 */
	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack)
	{
		super.method_9567(world, pos, state, placer, stack);
		if (!world.field_9236 && world.method_8321(pos) instanceof BlockEntityMultiBed foot && world.method_8321(pos.method_10093(state.method_11654(field_11177))) instanceof BlockEntityMultiBed head)
			head.method_11014(foot.method_38244());
	}

	/**
	 * The union of the boxes of the parts that ModelBed draws for the block entity's data, named
	 * under ModelBed's type rules: the base (for a style with one), the legs, on a raised bunk's
	 * head the rails, the mattress, and on the head the pillow. Blanket and art have no boxes, nor
	 * has any name missing from the tables.
	 */
	@Override
	public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context)
	{
		String typeLegs = "single";
		String typeBody = "single";

		if (world.method_8321(pos) instanceof BlockEntityMultiBed entity)
		{
			class_2487 data = (class_2487) entity.getRenderAttachmentData();
			if (data.method_10545("bed_type"))
			{
				// Legs and body joined by '#'
				String[] types = data.method_10558("bed_type").split("#");
				typeLegs = types[0];
				typeBody = types[1];
			}
		}

		// A bunk body counts as "single" for the base and mattress. A body naming neither left nor
		// right gets the middle pillow.
		typeBody = typeBody.contains("bunk") ? "single" : typeBody;
		String typePillow = typeBody.contains("left") ? "left" : typeBody.contains("right") ? "right" : "middle";

		String part = state.method_11654(field_9967) == class_2742.field_12557 ? "foot" : "head";
		class_2350 facing = state.method_11654(field_11177);
		String base = this.style.getBaseType();
		boolean isUp = typeLegs.equalsIgnoreCase("bunk_middle") || typeLegs.equalsIgnoreCase("bunk_top"); // Raised bunk parts get rails
		boolean railLeft = isUp && (typeBody.contains("left") || typeBody.contains("single"));
		boolean railRight = isUp && (typeBody.contains("right") || typeBody.contains("single"));

		class_265 shape = class_259.method_1073();

		if (!base.equalsIgnoreCase("none")) shape = union(shape, "base_" + base + "_" + typeBody + "_" + part, facing);
		shape = union(shape, this.style + "_" + typeLegs + "_" + part, facing);

		if (part.equals("head"))
		{
			if (railLeft) shape = union(shape, this.style + "_rail_left", facing);
			if (railRight) shape = union(shape, this.style + "_rail_right", facing);
		}

		shape = union(shape, "mattress_" + typeBody + "_" + part, facing);
		if (part.equals("head")) shape = union(shape, "pillow_" + typePillow, facing);

		return shape;
	}

	/**
	 * The shape with the boxes of the named part for this facing added, unchanged when the part has none.
	 */
	private static class_265 union(class_265 shape, String name, class_2350 facing)
	{
		class_265 boxes = HITBOXES.get().get(name, facing);
		return boxes == null ? shape : class_259.method_1084(shape, boxes);
	}
}
