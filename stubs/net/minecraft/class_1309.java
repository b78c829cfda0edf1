// Stand-in for Minecraft's LivingEntity (class_1309): only named as the placer of a block.
package net.minecraft;

public class class_1309
{
}
