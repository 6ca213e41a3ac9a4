/*
 * A projectile that JalrinixItem launches, built on class_3857, which reports Jalrinix_ITEM from
 * method_16942. On the server, every method_5773 call emits one field_11207 particle, and once
 * field_6012 passes 40 the entity is removed through method_31472. A block hit turns the struck
 * block into class_2246.field_9997 through transformBlock, plays a sound at that position and
 * removes the entity. An entity hit only emits particles. Block changes and removal are guarded by
 * field_9236 being false.
 */
package jalrinix.entity;

import jalrinix.Jalrinix;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class JalrinixEntity extends class_3857 {

	public JalrinixEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * JalrinixItem.fireLaser uses this constructor. The type is always Jalrinix_ENTITY_TYPE, and
	 * the owner is set through method_7432 before the position is set.
	 */
	public JalrinixEntity(class_1937 world, class_1309 owner) {
		super(Jalrinix.Jalrinix_ENTITY_TYPE, world);
		this.method_7432(owner);

		// Position just below the owner's eye level
		this.method_5814(
				owner.method_23317(),
				owner.method_23320() - 0.1,
				owner.method_23321()
		);
	}

	/**
	 * Places the entity at the given coordinates and sets no owner.
	 */
	public JalrinixEntity(class_1937 world, double x, double y, double z) {
		super(Jalrinix.Jalrinix_ENTITY_TYPE, world);
		this.method_5814(x, y, z);
	}

	@Override
	protected class_1792 method_16942() {
		return Jalrinix.Jalrinix_ITEM;
	}

	@Override
	public void method_5773() {
		super.method_5773();

		if (!this.method_37908().field_9236 && this.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_65096(
					class_2398.field_11207,
					this.method_23317(), this.method_23318(), this.method_23321(),
					1,
					0.0, 0.0, 0.0,
					0.0
			);
		}

		// The check runs after super.method_5773(). For example, when field_6012 reaches 41 on the
		// server the entity is removed, unless a block hit removed it earlier.
		if (this.field_6012 > 40 && !this.method_37908().field_9236) {
			this.method_31472();
		}
	}

	@Override
	protected void method_24920(class_3965 blockHitResult) {
		super.method_24920(blockHitResult);

		if (!this.method_37908().field_9236) {
			class_2338 hitPos = blockHitResult.method_17777();

			transformBlock(hitPos);

			this.method_37908().method_43128(
					null,
					hitPos.method_10263(), hitPos.method_10264(), hitPos.method_10260(),
					class_3417.field_14843,
					class_3419.field_15245,
					0.8F, 1.0F
			);

			// Removal right after the transform means one projectile changes at most one block.
			this.method_31472();
		}
	}

	/**
	 * Neither super.method_7454 nor method_31472 is called here, so after hitting an entity the
	 * projectile stays until a block hit or the field_6012 limit removes it.
	 */
	@Override
	protected void method_7454(class_3966 entityHitResult) {
		// Just a small visual effect, nothing more
		if (this.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_65096(
					class_2398.field_11207,
					this.method_23317(), this.method_23318(), this.method_23321(),
					5,
					0.2, 0.2, 0.2,
					0.02
			);
		}
	}

	private void transformBlock(class_2338 pos) {
		class_1937 world = this.method_37908();
		class_2680 currentState = world.method_8320(pos);
		class_2248 currentBlock = currentState.method_26204();

		// A block that is already field_9997 is skipped, so hitting an already transformed block
		// changes nothing; field_10124 is skipped as well.
		if (currentBlock == class_2246.field_10124 || currentBlock == class_2246.field_9997) return;

		float hardness = currentState.method_26214(world, pos);

		// Unbreakable blocks report a negative hardness
		if (hardness < 0) return;

		// Replaces the block with the default state of field_9997, obtained from method_9564.
		world.method_8501(pos, class_2246.field_9997.method_9564());

		if (world instanceof class_3218 serverWorld) {
			// The 0.5 offsets on each axis move the particle origin from the block position to the
			// middle of its unit cell.
			serverWorld.method_65096(
					class_2398.field_11214,
					pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
					10,
					0.3, 0.3, 0.3,
					0.1
			);
		}
	}
}
