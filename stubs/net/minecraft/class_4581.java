// Stand-in for Minecraft's Matrix3f (class_4581).
package net.minecraft;

public class class_4581
{
}
