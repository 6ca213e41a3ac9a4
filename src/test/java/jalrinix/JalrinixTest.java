/*
 * JUnit builds a new instance per test, so each test gets its own Host.play() session and checks
 * that world's entities, blocks or printed sound and particle lines.
 */
package jalrinix;

import static org.junit.jupiter.api.Assertions.*;

import jalrinix.entity.JalrinixEntity;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.Host;

class JalrinixTest {
	private final class_1792 item = Jalrinix.Jalrinix_ITEM;
	private final class_1657 player = Host.play();
	private final class_1937 world = player.method_37908();

	/**
	 * Prefix match, so a prefix that stops before "at" counts a line wherever it was printed.
	 */
	private long count(String start) {
		return world.printed.stream().filter(line -> line.startsWith(start)).count();
	}

	private class_1269 use() {
		return item.method_7836(world, player, class_1268.field_5808);
	}

	@Test
	void loadRegistersTheItemEntityTypeTabEntryAndRenderer() throws Exception {
		Host.load();
		class_2960 id = class_2960.method_60655("jalrinix", "jalrinix");
		assertSame(item, class_7923.field_41178.get(id));
		assertSame(Jalrinix.Jalrinix_ENTITY_TYPE, class_7923.field_41177.get(id));
		assertEquals(List.of(item), Host.toolsTab());
		assertSame(item, Host.draw(Jalrinix.Jalrinix_ENTITY_TYPE, world).item);
	}

	@Test
	void sneakUseTogglesWithAClick() {
		// The two sneak uses in play() gave these two sounds; play() leaves method_7886 true, so
		// one more sneak-use flips it.
		assertEquals(2, count("sound field_14703 field_15248 pitch 1.0"));
		assertTrue(item.method_7886(player.mainHandStack));
		player.sneaking = true;
		assertEquals(class_1269.field_5812, use());
		assertFalse(item.method_7886(player.mainHandStack));
	}

	@Test
	void useSwitchesOnThenStartsTheHeldUse() {
		assertEquals(1, count("sound field_14703 field_15248 pitch 1.2"));
		player.mainHandStack = item.method_7854();
		assertEquals(class_1269.field_5812, use());
		assertNull(player.activeStack);
		assertEquals(class_1269.field_21466, use());
		assertEquals(72000, player.itemUseTimeLeft);
		// A fresh stack gives 0, so the 72000 above came from the stack the first use changed.
		assertEquals(0, item.method_7881(item.method_7854(), player));
	}

	@Test
	void heldUseFiresEveryTwoTicksWithASound() {
		// The use is held for ticks 0 to 9 of play(), so one shot every two ticks gives 5.
		assertEquals(5, count("sound field_15045 field_15248 pitch 2.0 at 0.50 0.00 0.50"));
	}

	@Test
	void noShotOnAClientWorldNorForANonPlayerOrAnInactiveStack() {
		class_1937 client = new class_1937(true);
		item.method_7852(client, player, player.mainHandStack, 72000);
		item.method_7852(world, new class_1309(world), player.mainHandStack, 72000);
		item.method_7852(world, player, item.method_7854(), 72000);
		assertEquals(List.of(), client.entities);
		// The 2 are the player and the target; play()'s own projectiles are gone after its 55
		// ticks.
		assertEquals(2, world.entities.size());
	}

	@Test
	void projectileLeavesAParticleEachServerTickAndGoesAfterFortyTicks() {
		assertEquals(2, world.entities.size());
		// Only the shot toward +x flies through air this far, and it never reaches 126.50.
		assertEquals(1, count("particles field_11207 x1 at 123.50 1.52 0.50"));
		assertEquals(0, count("particles field_11207 x1 at 126.50 1.52 0.50"));
		class_1937 client = new class_1937(true);
		client.method_8649(new JalrinixEntity(client, player));
		for (int tick = 0; tick < 45; tick++) {
			client.tick();
		}
		assertEquals(1, client.entities.size());
		assertEquals(List.of(), client.printed);
	}

	@Test
	void projectileTurnsBreakableBlocksToBlackStainedGlassOnly() {
		// Shots face +z, -x, -z, +x and +z, so four hit stone, dirt, bedrock and then the new
		// glass.
		Host.BLOCKS.forEach((pos, block) -> assertEquals(block.hardness() < 0 ? block : class_2246.field_9997, world.method_8320(pos).method_26204()));
		assertEquals(2, count("particles field_11214"));
		assertEquals(4, count("sound field_14843"));
	}

	@Test
	void projectilePuffsParticlesOnAnEntityNotItsOwnerAndFliesOn() {
		// Only the two +z shots pass the target at z 3.50.
		assertEquals(2, count("particles field_11207 x5 at 0.50 1.52 0.50"));
		assertEquals(2, count("particles field_11207 x5 at 0.50 1.52 3.50"));
	}
}
