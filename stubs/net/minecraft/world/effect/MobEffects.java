// Stand-in for Minecraft 1.20.1's MobEffects: the effects the mod uses.
package net.minecraft.world.effect;

public class MobEffects {
	/** Slowness. */
	public static final MobEffect f_19597_ = new MobEffect();
}
