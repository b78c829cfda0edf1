// Stand-in for Minecraft's Vec3f (class_1160).
package net.minecraft;

public class class_1160
{
	private float x, y, z;

	public class_1160(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_4942(float scale)
	{
		this.x *= scale;
		this.y *= scale;
		this.z *= scale;
	}

	public void method_4946(float min, float max)
	{
		this.x = Math.max(min, Math.min(max, this.x));
		this.y = Math.max(min, Math.min(max, this.y));
		this.z = Math.max(min, Math.min(max, this.z));
	}
}
