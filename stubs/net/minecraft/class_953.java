// Stand-in for Minecraft's FlyingItemEntityRenderer.
package net.minecraft;

public class class_953<T extends class_3857> {
	public class_953(class_5617.class_5618 context) {}

	/**
	 * Returns a stack for the default item instead of drawing, where Minecraft renders the
	 * entity's own stack.
	 */
	public class_1799 render(T entity) { return new class_1799(entity.method_16942()); }
}
