// Stand-in for Minecraft's Identifier (class_2960): a namespace and a path.
package net.minecraft;

public class class_2960 implements Comparable<class_2960>
{
	private final String namespace;
	private final String path;

	public class_2960(String id)
	{
		// No character check here; Minecraft rejects invalid ids.
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = colon < 0 ? id : id.substring(colon + 1);
	}

	public class_2960(String namespace, String path)
	{
		this.namespace = namespace;
		this.path = path;
	}

	public String method_12836()
	{
		return this.namespace;
	}

	public String method_12832()
	{
		return this.path;
	}

	@Override
	public String toString()
	{
		return this.namespace + ":" + this.path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof class_2960 id && id.toString().equals(toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public int compareTo(class_2960 other)
	{
		// Compares namespace first; Minecraft compares path first.
		return toString().compareTo(other.toString());
	}
}
