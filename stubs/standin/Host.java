// Stand-in for the game and Fabric Loader: starts the mod and plays it.
package standin;

import com.google.gson.Gson;

import jalrinix.Jalrinix;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Host {
	record ModJson(Map<String, List<String>> entrypoints) {}

	// Stone ahead behind an entity, dirt to the right, bedrock behind, air to the left.
	public static final Map<class_2338, class_2248> BLOCKS = Map.of(new class_2338(0, 1, 6), new class_2248("stone", 1.5F),
			new class_2338(-5, 1, 0), new class_2248("dirt", 0.5F), new class_2338(0, 1, -5), new class_2248("bedrock", -1));

	public static void main(String[] args) throws Exception {
		load();
		class_2378<class_1792> items = class_7923.field_41178;
		List<class_1792> tab = toolsTab();
		System.out.println("Tools & Utilities tab: " + items.keySet().stream().filter(id -> tab.contains(items.get(id))).toList()
				+ "\nItems: " + items.keySet() + ", entity types: " + class_7923.field_41177.keySet()
				+ "\nRenderer draws: " + draw(Jalrinix.Jalrinix_ENTITY_TYPE, new class_3218()).item.getClass().getSimpleName());
		class_1937 world = play().method_37908();
		BLOCKS.forEach((pos, block) -> System.out.println(block.name() + " at " + pos + " is now " + world.method_8320(pos).method_26204().name()));
		System.out.println("Projectiles left: " + (world.entities.size() - 2));
	}

	/**
	 * Unlike Fabric Loader, which runs client entrypoints only on a physical client, this runs
	 * every main entrypoint and then every client one.
	 */
	public static void load() throws Exception {
		var entrypoints = new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")), ModJson.class).entrypoints();
		for (String name : entrypoints.get("main")) {
			((ModInitializer) Class.forName(name).getConstructor().newInstance()).onInitialize();
		}
		for (String name : entrypoints.get("client")) {
			((ClientModInitializer) Class.forName(name).getConstructor().newInstance()).onInitializeClient();
		}
	}

	public static List<class_1792> toolsTab() {
		ItemGroupEvents.FabricItemGroupEntries entries = new ItemGroupEvents.FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.modifyEntries(entries));
		return entries;
	}

	public static <T extends class_3857> class_1799 draw(class_1299<T> type, class_1937 world) {
		return ((class_5617<T>) EntityRendererRegistry.FACTORIES.get(type)).create(new class_5617.class_5618()).render(type.factory().create(type, world));
	}

	// Sneak-use twice, use twice, hold for 10 ticks turning right after each shot, let go.
	public static class_1657 play() {
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		class_1309 target = new class_1309(world);
		player.method_5814(0.5, 0, 0.5);
		target.method_5814(0.5, 0, 3.5);
		player.mainHandStack = Jalrinix.Jalrinix_ITEM.method_7854();
		world.method_8649(player);
		world.method_8649(target);
		BLOCKS.forEach((pos, block) -> world.method_8501(pos, block.method_9564()));
		for (int use = 0; use < 4; use++) {
			player.sneaking = use < 2;
			Jalrinix.Jalrinix_ITEM.method_7836(world, player, class_1268.field_5808);
		}
		for (int tick = 0; tick < 55; tick++) {
			if (tick == 10) {
				player.stopUsingItem();
			}
			player.yaw = 90 * (tick / 2);
			world.tick();
		}
		return player;
	}
}
