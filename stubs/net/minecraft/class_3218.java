// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() { super(false); }

	/**
	 * Offsets and speed are ignored and the call only prints; Minecraft sends particles to nearby
	 * players.
	 */
	public void method_65096(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		print("particles %s x%d at %.2f %.2f %.2f".formatted(particle, count, x, y, z));
	}
}
