/*
 * Binds the bullet entity type to a renderer on the client only, through the mod event bus, when
 * the renderer registration event fires.
 */
package brideza.init;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrideZaModEntityRenderers {
	/**
	 * The method is static because the subscriber annotation registers the class itself, not an
	 * instance.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Bullets are drawn as a flat item sprite.
		event.registerEntityRenderer(BrideZaModEntities.BULLET.get(), ThrownItemRenderer::new);
	}
}
