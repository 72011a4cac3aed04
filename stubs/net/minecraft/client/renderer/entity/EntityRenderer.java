// Stand-in for Minecraft 1.20.1's EntityRenderer. There is no screen here: render gives back what it would draw.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	public abstract Object m_7392_(T entity);
}
