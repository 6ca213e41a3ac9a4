/*
 * Registers the mod's one item and one entity type in static field initializers, both under the id
 * "jalrinix" in the mod's namespace. On initialization it adds that item to the entries of item
 * group class_7706.field_41060 through ItemGroupEvents. registerItem attaches the item key to the
 * settings before it builds the item, and the entity type is built by FabricEntityTypeBuilder with
 * a 0.25 by 0.25 size. JalrinixClient, JalrinixEntity and JalrinixItem read these static fields,
 * which the JVM fills when this class is first loaded.
 */
package jalrinix;

import jalrinix.entity.JalrinixEntity;
import jalrinix.item.JalrinixItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Jalrinix implements ModInitializer {
	public static final String MOD_ID = "jalrinix";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The item and entity keys share the path "jalrinix" but belong to different registries
	 * (class_7924.field_41197 here, field_41266 below), so the two ids do not collide.
	 */
	public static final class_5321<class_1792> Jalrinix_ITEM_KEY = class_5321.method_29179(
			class_7924.field_41197,
			class_2960.method_60655(MOD_ID, "jalrinix")
	);

	/**
	 * Declared after Jalrinix_ITEM_KEY because static fields initialize in textual order;
	 * moved above it, the key would still be null here.
	 */
	public static final class_1792 Jalrinix_ITEM = registerItem(
			Jalrinix_ITEM_KEY,
			JalrinixItem::new,
			new class_1792.class_1793().method_63686(Jalrinix_ITEM_KEY).method_7889(1)
	);

	public static final class_5321<class_1299<?>> Jalrinix_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "jalrinix")
	);

	/**
	 * The type is built with the same key that registers it. JalrinixEntity::new matches the
	 * entity's two-argument constructor, and the spawn group passed to the builder is
	 * class_1311.field_17715.
	 */
	public static final class_1299<JalrinixEntity> Jalrinix_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177,
			Jalrinix_ENTITY_TYPE_KEY,
			FabricEntityTypeBuilder.<JalrinixEntity>create(class_1311.field_17715, JalrinixEntity::new)
					.dimensions(class_4048.method_18385(0.25F, 0.25F))
					.trackRangeBlocks(64)
					.trackedUpdateRate(10)
					.build(Jalrinix_ENTITY_TYPE_KEY)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Jalrinix Mod!");

		// The listener adds the registered item instance. Jalrinix_ITEM is already set by then,
		// because static initializers finish before onInitialize can be called on an instance.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(Jalrinix_ITEM);
		});
	}



	/**
	 * Attaches the registry key to the settings, builds the item and registers it.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> function, class_1792.class_1793 settings) {
		// The factory receives settings that already carry the key, so a constructor such as
		// JalrinixItem(settings) sees it.
		T item = function.apply(settings.method_63686(key));
		// Returns the instance that was registered, so Jalrinix_ITEM is that same object.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
