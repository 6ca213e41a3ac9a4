// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> printed = new ArrayList<>();
	private final HashMap<class_2338, class_2680> blocks = new HashMap<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }

	public void method_8649(class_1297 entity) { entities.add(entity); }

	/**
	 * The sound is only recorded as a line, where Minecraft plays it to nearby players.
	 */
	public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		print("sound %s %s pitch %s at %.2f %.2f %.2f".formatted(sound, category, pitch, x, y, z));
	}

	public void tick() {
		List.copyOf(entities).stream().filter(entity -> !entity.removed).forEach(class_1297::method_5773);
		entities.removeIf(entity -> entity.removed);
	}

	void print(String line) {
		printed.add(line);
		System.out.println(line);
	}
}
