/*
 * An item that keeps an on/off flag under "Active" in the stack's class_9334.field_49628 component
 * and, while the flag is on and the item is in use, launches JalrinixEntity projectiles.
 * method_7836 toggles the flag when method_5715 is true. Otherwise it turns a false flag on, or
 * calls method_6019 when the flag is already on. During use, method_7852 fires on every
 * FIRE_RATE-th tick counted back from MAX_USE_TIME. method_7881 returns MAX_USE_TIME only while
 * the flag is on, so an inactive stack gets a zero duration.
 */
package jalrinix.item;

import jalrinix.entity.JalrinixEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class JalrinixItem extends class_1792 {
	private static final String ACTIVE_KEY = "Active";
	/**
	 * method_7852 subtracts the remaining ticks from this value to get the ticks elapsed since use
	 * began.
	 */
	private static final int MAX_USE_TIME = 72000;
	private static final int FIRE_RATE = 2; // ticks between shots

	public JalrinixItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		return isActive(stack);
	}

	@Override
	public class_1799 method_7854() {
		// A fresh stack has no custom data component, so isActive reads false for it.
		return new class_1799(this);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Toggle transforming when crouching
		if (user.method_5715()) {
			// The flag flips on both sides, while the sound plays only where field_9236 is false,
			// at pitch 1.0 here and 1.2 when switching on below.
			toggleActive(stack);
			if (!world.field_9236) {
				world.method_43128(
						null,
						user.method_23317(), user.method_23318(), user.method_23321(),
						class_3417.field_14703,
						class_3419.field_15248,
						0.5F, 1.0F
				);
			}
			return class_1269.field_5812;
		}

		if (isActive(stack)) {
			// Keep firing while the item is held in use
			user.method_6019(hand);
			// Only this branch starts use, and only it returns field_21466 rather than field_5812.
			return class_1269.field_21466;
		} else {
			// Start transforming
			setActive(stack, true);
			if (!world.field_9236) {
				world.method_43128(
						null,
						user.method_23317(), user.method_23318(), user.method_23321(),
						class_3417.field_14703,
						class_3419.field_15248,
						0.5F, 1.2F
				);
			}
			// The first plain use only sets the flag. Shots begin with the next use, which takes
			// the isActive branch.
			return class_1269.field_5812;
		}
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		// Stacks with the flag off and users that are not class_1657 never produce shots, even
		// while in use.
		if (!isActive(stack) || !(user instanceof class_1657 player)) {
			return;
		}

		// Fire a laser every FIRE_RATE ticks
		int ticksUsed = MAX_USE_TIME - remainingUseTicks;
		// With FIRE_RATE 2: remainingUseTicks 71999 gives ticksUsed 1 and no shot, and 71998 gives
		// 2 and one shot.
		if (ticksUsed % FIRE_RATE == 0) {
			fireLaser(world, player, stack);
		}
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return isActive(stack) ? MAX_USE_TIME : 0;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return stack;
	}

	@Override
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		return false;
	}

	private void fireLaser(class_1937 world, class_1657 player, class_1799 stack) {
		// Projectiles, spawning and sound happen only when field_9236 is false.
		if (!world.field_9236) {
			// Spawn a jalrinix projectile
			JalrinixEntity laser = new JalrinixEntity(world, player);
			// Aims from the player's method_36455 and method_36454 values. The constructor has
			// already set the owner and the start position.
			laser.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 3.0f, 0.0f);

			world.method_8649(laser);

			world.method_43128(
					null,
					player.method_23317(), player.method_23318(), player.method_23321(),
					class_3417.field_15045,
					class_3419.field_15248,
					0.02F, 2.0F
			);
		}
	}

	// Data component helper methods

	private boolean isActive(class_1799 stack) {
		class_9279 customData = stack.method_58694(class_9334.field_49628);
		// A missing component and a compound without ACTIVE_KEY (via orElse) both read as false.
		if (customData != null) {
			class_2487 nbt = customData.method_57461();
			return nbt.method_10577(ACTIVE_KEY).orElse(false);
		}
		return false;
	}

	private void setActive(class_1799 stack, boolean active) {
		// The component is rebuilt from a new compound holding only ACTIVE_KEY, so keys held by
		// the previous compound are not carried over.
		class_2487 nbt = new class_2487();
		nbt.method_10556(ACTIVE_KEY, active);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	private void toggleActive(class_1799 stack) {
		// A stack without the component reads false, so toggling it sets the flag to true.
		setActive(stack, !isActive(stack));
	}
}
