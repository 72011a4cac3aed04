// Stand-in for Minecraft 1.20.1's MobEffectInstance: an effect on an entity, with its amplifier and the ticks it has left.
package net.minecraft.world.effect;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private final int amplifier;

	/** Ambient and visible only change how the effect is shown, which this stand-in does not draw. */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** One tick less; false once none is left, when the effect is gone. */
	public boolean tickDownDuration() {
		return --duration > 0;
	}
}
