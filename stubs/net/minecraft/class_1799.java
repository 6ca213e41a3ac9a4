// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;

public class class_1799 extends HashMap<class_9331<?>, Object> {
	public final class_1792 item;

	/**
	 * Unlike Minecraft's ItemStack, no count is kept and no default components come from the item.
	 */
	public class_1799(class_1792 item) { this.item = item; }

	public <T> T method_58694(class_9331<T> type) { return (T) get(type); }

	public <T> void method_57379(class_9331<T> type, T value) { put(type, value); }
}
