// Stand-in for Minecraft's BlockPos (class_2338): a position and its neighbours.
package net.minecraft;

/**
 * Record, so no mutable form like Minecraft's BlockPos.Mutable.
 */
public record class_2338(int x, int y, int z)
{
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);

	public class_2338 method_10093(class_2350 direction)
	{
		return switch (direction)
		{
			case field_11033 -> new class_2338(this.x, this.y - 1, this.z);
			case field_11036 -> new class_2338(this.x, this.y + 1, this.z);
			case field_11043 -> new class_2338(this.x, this.y, this.z - 1);
			case field_11035 -> new class_2338(this.x, this.y, this.z + 1);
			case field_11039 -> new class_2338(this.x - 1, this.y, this.z);
			case field_11034 -> new class_2338(this.x + 1, this.y, this.z);
		};
	}
}
