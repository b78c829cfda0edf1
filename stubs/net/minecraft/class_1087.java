// Stand-in for Minecraft's BakedModel (class_1087).
package net.minecraft;

public interface class_1087
{
	boolean method_4708();

	class_1058 method_4711();

	class_809 method_4709();
}
