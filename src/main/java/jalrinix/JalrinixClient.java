/*
 * On the client only, registers renderer class_953 for Jalrinix_ENTITY_TYPE so the projectile that
 * JalrinixItem spawns can be drawn, then logs one line.
 */
package jalrinix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class JalrinixClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(
				Jalrinix.Jalrinix_ENTITY_TYPE,
				context -> new class_953<>(context)
		);

		Jalrinix.LOGGER.info("Jalrinix Mod Client Initializer loaded.");
	}
}
