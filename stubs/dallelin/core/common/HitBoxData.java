// Replacement for the core library's HitBoxData, written from its callers.
package dallelin.core.common;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;

public class HitBoxData
{
	private static final class_2350[] HORIZONTALS = { class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039 };

	/**
	 * Takes boxes in pixels ({x1, y1, z1, x2, y2, z2}) written for a block facing north and gives
	 * for each horizontal direction the union of the boxes turned about the block's centre to face
	 * it, in block units. With mirror set, the boxes are first mirrored from left to right.
	 */
	public static Map<class_2350, class_265> build(double[][] boxes, boolean mirror)
	{
		Map<class_2350, class_265> map = new EnumMap<>(class_2350.class);

		for (int turns = 0; turns < HORIZONTALS.length; turns++)
		{
			class_265 shape = class_259.method_1073();

			for (double[] box : boxes)
			{
				double x1 = mirror ? 16 - box[0] : box[0], z1 = box[2], x2 = mirror ? 16 - box[3] : box[3], z2 = box[5];

				for (int turn = 0; turn < turns; turn++) // A quarter turn clockwise seen from above: (x, z) becomes (16 - z, x)
				{
					double x = x1;
					x1 = 16 - z1;
					z1 = x;
					x = x2;
					x2 = 16 - z2;
					z2 = x;
				}

				shape = class_259.method_1084(shape, class_259.method_1081(x1 / 16, box[1] / 16, z1 / 16, x2 / 16, box[4] / 16, z2 / 16));
			}

			map.put(HORIZONTALS[turns], shape);
		}

		return map;
	}
}
