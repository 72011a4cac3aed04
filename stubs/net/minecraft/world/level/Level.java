// Stand-in for Minecraft 1.20.1's Level: one side's world, holding its entities, its time and every sound played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
	/** A sound played at game time tick. */
	public record Sound(long tick, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	private final boolean isClientSide;
	private long gameTime;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean m_5776_() {
		return isClientSide;
	}

	public long m_46467_() {
		return gameTime;
	}

	public void tickTime() {
		gameTime++;
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	/** Plays at the middle of the block. */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(gameTime, x, y, z, sound, source, volume, pitch));
	}
}
