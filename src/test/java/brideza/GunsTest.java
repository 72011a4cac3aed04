/*
 * Drives the loading sequences on a test host by right-clicking, ticking the server and reading
 * back each sound the level recorded with its tick. The handgonne tests check the effect, the
 * cooldown, the twelve-sound timing, position and sound, and that changing the main hand cuts the
 * chain short. The musket test compares a filled and an empty off hand, and the last test checks
 * that a null entity or a client-side click yields no sounds.
 */
package brideza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.IntConsumer;

import org.junit.jupiter.api.Test;

import brideza.init.BrideZaModItems;
import brideza.procedures.HandgonneStartsLoadingProcedure;
import host.Host;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

class GunsTest {
	static final Host HOST = LoadingTest.HOST;

	/**
	 * The player is added to the level before being placed at (2.3, 70, -5.8), which falls in
	 * block (2, 70, -6); that block's centre, (2.5, 70.5, -5.5), is where every sound is expected.
	 */
	static Player player(Level level, Item mainHand, ItemStack offHand) {
		Player player = new Player(level);
		level.m_7967_(player);
		player.m_6034_(2.3, 70, -5.8);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(mainHand));
		player.m_21008_(InteractionHand.OFF_HAND, offHand);
		return player;
	}

	/** Ticks the server 200 times, calling each tick after it ran; gives the ticks at which sounds played. */
	static List<Long> ticksOfSounds(Level level, IntConsumer afterTick) {
		// 200 ticks run well past the last expected sound at 160, so a thirteenth sound would show
		// up in the list.
		for (int tick = 1; tick <= 200; tick++) {
			Host.tick(level);
			afterTick.accept(tick);
		}
		return level.sounds.stream().map(Level.Sound::tick).toList();
	}

	@Test
	void handgonneSlowsThePlayerAndPlaysTwelveLoadingSounds() {
		Level level = new Level(false);
		Player player = player(level, BrideZaModItems.HANDGONNE.get(), ItemStack.f_41583_);
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		MobEffectInstance slowness = player.m_21124_(MobEffects.f_19597_);
		assertEquals(4, slowness.m_19564_());
		assertEquals(160, slowness.m_19557_());
		// The cooldown must hold after each tick up to 159 and be gone from tick 160 on, matching
		// the 160 set at the click.
		List<Long> ticks = ticksOfSounds(level, tick -> assertEquals(tick < 160,
				player.m_36335_().m_41519_(BrideZaModItems.HANDGONNE.get()), "cooldown after " + tick));
		// Twelve sounds ten ticks apart from 50; a missing, extra or shifted step breaks the
		// equality.
		assertEquals(List.of(50L, 60L, 70L, 80L, 90L, 100L, 110L, 120L, 130L, 140L, 150L, 160L), ticks);
		for (Level.Sound sound : level.sounds) {
			assertEquals(List.of(2.5, 70.5, -5.5), List.of(sound.x(), sound.y(), sound.z()));
			assertEquals("minecraft:block.copper.step", sound.sound().toString());
			assertEquals(List.of(SoundSource.PLAYERS, 3f, 1f), List.of(sound.source(), sound.volume(), sound.pitch()));
		}
	}

	@Test
	void switchingTheMainHandStopsTheChainAfterTheQueuedStep() {
		Level level = new Level(false);
		Player player = player(level, BrideZaModItems.HANDGONNE.get(), ItemStack.f_41583_);
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		// At tick 70 the step rechecks while the handgonne is still held and queues the step for
		// 80; the swap at 75 lets that one play, then its recheck fails, so nothing follows 80.
		assertEquals(List.of(50L, 60L, 70L, 80L), ticksOfSounds(level, tick -> {
			if (tick == 75)
				player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42398_));
		}));
	}

	@Test
	void theMusketGoesPastTick130OnlyWithAStickInTheOffHand() {
		// Runs once with an item in the off hand and once with the empty stack, each in a fresh
		// level.
		for (ItemStack offHand : List.of(new ItemStack(Items.f_42398_), ItemStack.f_41583_)) {
			Level level = new Level(false);
			Host.rightClick(player(level, BrideZaModItems.MUSKET_MODEL_1777.get(), offHand), InteractionHand.MAIN_HAND);
			List<Long> ticks = ticksOfSounds(level, tick -> {
			});
			assertTrue(ticks.contains(130L));
			// For the empty off hand every sound must be at or before 130, and for the filled one
			// some sound must come later.
			assertEquals(offHand.m_41619_(), ticks.stream().allMatch(tick -> tick <= 130), "off hand " + offHand);
		}
	}

	@Test
	void nothingIsQueuedForANullEntityOrOnTheClient() {
		Level server = new Level(false);
		// A null entity returns at once, so nothing is queued even though the server is ticked
		// later.
		HandgonneStartsLoadingProcedure.execute(server, 0, 0, 0, null, new ItemStack(BrideZaModItems.HANDGONNE.get()));
		Level client = new Level(true);
		Player player = player(client, BrideZaModItems.HANDGONNE.get(), ItemStack.f_41583_);
		// On the client no effect is added, so the amplifier check reads 0 and no step is queued.
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		assertFalse(player.m_21023_(MobEffects.f_19597_));
		// The work queue is shared by all levels, so ticking the server would run any queued step;
		// none runs, and both sound lists stay empty.
		ticksOfSounds(server, tick -> {
		});
		assertEquals(List.of(), server.sounds);
		assertEquals(List.of(), client.sounds);
	}
}
