// Stand-in for Minecraft's ModelTransformation (class_809): one transformation per display mode.
package net.minecraft;

public class class_809
{
	public class_809(class_804 thirdPersonLeftHand, class_804 thirdPersonRightHand, class_804 firstPersonLeftHand, class_804 firstPersonRightHand, class_804 head, class_804 gui, class_804 ground, class_804 fixed)
	{
	}
}
