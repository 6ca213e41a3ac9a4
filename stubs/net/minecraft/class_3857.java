// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

import java.util.HashSet;

public abstract class class_3857 extends class_1297 {
	public double velocityX, velocityY, velocityZ;
	public class_1297 owner;

	public class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(world); }

	protected abstract class_1792 method_16942();

	public void method_7432(class_1297 owner) { this.owner = owner; }

	/**
	 * Divergence and the shooter's own motion are ignored, unlike Minecraft, which adds random
	 * spread and the shooter's velocity.
	 */
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
		velocityX = -Math.sin(w) * Math.cos(p) * speed;
		velocityY = -Math.sin(p + Math.toRadians(roll)) * speed;
		velocityZ = Math.cos(w) * Math.cos(p) * speed;
	}

	// Checks 30 points along the tick's path; an entity fills 1 x 2 x 1 blocks.
	@Override
	public void method_5773() {
		super.method_5773();
		HashSet<class_1297> passed = new HashSet<>();
		for (int i = 1; i <= 30; i++) {
			double px = x + velocityX * i / 30, py = y + velocityY * i / 30, pz = z + velocityZ * i / 30;
			for (class_1297 entity : method_37908().entities) {
				if (entity != this && entity != owner && Math.abs(px - entity.x) < 0.5 && Math.abs(pz - entity.z) < 0.5
						&& py >= entity.y && py < entity.y + 2 && passed.add(entity)) {
					method_7454(new class_3966(entity));
				}
			}
			class_2338 pos = new class_2338((int) Math.floor(px), (int) Math.floor(py), (int) Math.floor(pz));
			if (method_37908().method_8320(pos).method_26204() != class_2246.field_10124) {
				method_24920(new class_3965(pos));
				break;
			}
		}
		// No gravity or drag is applied, unlike Minecraft's thrown items.
		method_5814(x + velocityX, y + velocityY, z + velocityZ);
	}

	protected void method_24920(class_3965 hit) {}

	protected void method_7454(class_3966 hit) {}
}
