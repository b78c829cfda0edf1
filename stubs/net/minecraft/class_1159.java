// Stand-in for Minecraft's Matrix4f (class_1159).
package net.minecraft;

public class class_1159
{
}
