/*
 * Starts a musket loading sequence. The entity gets the f_19597_ effect for 150, and a player also
 * gets a 150 cooldown on the stack's item. Then a chain of delayed tasks runs; each one calls
 * m_21011_ for the off hand and plays the block.copper.step sound at the coordinates passed in.
 * Each task is queued through BrideZaMod.queueServerWork and queues the next only while the
 * m_21205_ stack is still MUSKET_MODEL_1777 and the f_19597_ amplifier is at least 2. The first
 * delay is 50 and the rest are 10, allowing up to twelve tasks; the gate before the tenth task
 * also needs Items.f_42398_ from m_21206_.
 */
package brideza.procedures;

import brideza.BrideZaMod;
import brideza.init.BrideZaModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and no fields, so all state of a running chain lives
 * in the variables captured by the nested lambdas.
 */
public class MusketStartsLoadingProcedure {
	/**
	 * world, x, y, z and entity are captured by every queued lambda, so each sound plays at the
	 * coordinates given here even if the entity moves before a later task runs; itemstack is read
	 * only for the cooldown.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity returns before any effect, cooldown or task is set up, so none of the
		// lambdas below can see a null entity.
		if (entity == null)
			return;
		// Added only when the entity's level reports m_5776_ false: duration 150, amplifier 4,
		// ambient true, visible false. Amplifier 4 is what lets the chain's amplifier checks pass,
		// since 4 >= 2.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 150, 4, true, false));
		// Living entities that are not players get the effect but no cooldown; the cooldown is
		// keyed to the stack's item, so it covers every stack of that item, not just this one.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 150);
		// Gate for starting the chain: the m_21205_ stack must be MUSKET_MODEL_1777 and the
		// f_19597_ amplifier at least 2. A missing effect counts as 0, so 0 >= 2 fails and nothing
		// is queued. Because this reads the current effect rather than the step above, an entity
		// whose level reports m_5776_ true can still start the chain if it already carries the
		// effect at amplifier 2 or more.
		if ((entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
				&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_() : 0))) {
			// First task, delay 50; every later task uses 10, so the delay arguments along a full
			// chain sum to 50 + 11 × 10 = 160. Each task repeats the same off-hand call and sound,
			// then runs its own gate before queuing the next.
			BrideZaMod.queueServerWork(50, () -> {
				// Called once per task with OFF_HAND and true, paired with each sound, so a full
				// chain makes this call twelve times.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				// A world that is only a LevelAccessor and not a Level skips the sound, but the
				// gate below still runs, so the chain continues silently.
				if (world instanceof Level _level) {
					// The branch picks m_5594_ or m_7785_ by the level's m_5776_, so each task
					// plays exactly one of the two.
					if (!_level.m_5776_()) {
						// m_5594_ gets a null first argument and a BlockPos built from x, y, z, on
						// the PLAYERS source at volume 3 and pitch 1.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1);
					} else {
						// m_7785_ takes the raw doubles and false as its last argument; the sound
						// is looked up in the Forge registry by name on every call rather than
						// held once.
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
				// Second gate. Switching the m_21205_ stack away from the musket, losing the
				// effect, or its amplifier dropping under 2 between tasks ends the chain here;
				// every later gate applies the same rule.
				if ((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
						&& 2 <= ((entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21023_(MobEffects.f_19597_) ? _livEnt14.m_21124_(MobEffects.f_19597_).m_19564_() : 0))) {
					// Second task, delay 10, queued from inside the first task, so it is only
					// queued once the first task has run.
					BrideZaMod.queueServerWork(10, () -> {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1, false);
							}
						}
						// Third gate, same musket and amplifier test as the first one.
						if ((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
								&& 2 <= ((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21023_(MobEffects.f_19597_) ? _livEnt21.m_21124_(MobEffects.f_19597_).m_19564_() : 0))) {
							// Third task; all nested tasks from here on copy the body of the first
							// and differ only in delay and depth.
							BrideZaMod.queueServerWork(10, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21011_(InteractionHand.OFF_HAND, true);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3,
												1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1, false);
									}
								}
								// Fourth gate; as with every gate, a non-living entity fails both
								// halves and stops the chain.
								if ((entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
										&& 2 <= ((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(MobEffects.f_19597_)
												? _livEnt28.m_21124_(MobEffects.f_19597_).m_19564_()
												: 0))) {
									// Fourth task, delay 10.
									BrideZaMod.queueServerWork(10, () -> {
										if (entity instanceof LivingEntity _entity)
											_entity.m_21011_(InteractionHand.OFF_HAND, true);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3,
														1, false);
											}
										}
										// Fifth gate.
										if ((entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
												&& 2 <= ((entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(MobEffects.f_19597_)
														? _livEnt35.m_21124_(MobEffects.f_19597_).m_19564_()
														: 0))) {
											// Fifth task, delay 10.
											BrideZaMod.queueServerWork(10, () -> {
												if (entity instanceof LivingEntity _entity)
													_entity.m_21011_(InteractionHand.OFF_HAND, true);
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS,
																3, 1, false);
													}
												}
												// Sixth gate.
												if ((entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
														&& 2 <= ((entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21023_(MobEffects.f_19597_)
																? _livEnt42.m_21124_(MobEffects.f_19597_).m_19564_()
																: 0))) {
													// Sixth task, delay 10.
													BrideZaMod.queueServerWork(10, () -> {
														if (entity instanceof LivingEntity _entity)
															_entity.m_21011_(InteractionHand.OFF_HAND, true);
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS, 3, 1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")), SoundSource.PLAYERS,
																		3, 1, false);
															}
														}
														// Seventh gate.
														if ((entity instanceof LivingEntity _livEnt51 && _livEnt51.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
																&& 2 <= ((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(MobEffects.f_19597_)
																		? _livEnt49.m_21124_(MobEffects.f_19597_).m_19564_()
																		: 0))) {
															// Seventh task, delay 10.
															BrideZaMod.queueServerWork(10, () -> {
																if (entity instanceof LivingEntity _entity)
																	_entity.m_21011_(InteractionHand.OFF_HAND, true);
																if (world instanceof Level _level) {
																	if (!_level.m_5776_()) {
																		_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
																				SoundSource.PLAYERS, 3, 1);
																	} else {
																		_level.m_7785_(x, y, z,
																				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
																				SoundSource.PLAYERS, 3, 1, false);
																	}
																}
																// Eighth gate.
																if ((entity instanceof LivingEntity _livEnt58
																		&& _livEnt58.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
																		&& 2 <= ((entity instanceof LivingEntity _livEnt56 && _livEnt56.m_21023_(MobEffects.f_19597_)
																				? _livEnt56.m_21124_(MobEffects.f_19597_).m_19564_()
																				: 0))) {
																	// Eighth task, delay 10.
																	BrideZaMod.queueServerWork(10, () -> {
																		if (entity instanceof LivingEntity _entity)
																			_entity.m_21011_(InteractionHand.OFF_HAND, true);
																		if (world instanceof Level _level) {
																			if (!_level.m_5776_()) {
																				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
																						SoundSource.PLAYERS, 3, 1);
																			} else {
																				_level.m_7785_(x, y, z,
																						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
																						SoundSource.PLAYERS, 3, 1, false);
																			}
																		}
																		// Ninth gate.
																		if ((entity instanceof LivingEntity _livEnt65 && _livEnt65
																				.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777.get())
																				&& 2 <= ((entity instanceof LivingEntity _livEnt63
																						&& _livEnt63.m_21023_(MobEffects.f_19597_)
																								? _livEnt63.m_21124_(MobEffects.f_19597_).m_19564_()
																								: 0))) {
																			// Ninth task, delay 10; if the chain stops after
																			// this task, the entity has heard nine sounds.
																			BrideZaMod.queueServerWork(10, () -> {
																				if (entity instanceof LivingEntity _entity)
																					_entity.m_21011_(InteractionHand.OFF_HAND, true);
																				if (world instanceof Level _level) {
																					if (!_level.m_5776_()) {
																						_level.m_5594_(null,
																								BlockPos.m_274561_(x, y, z),
																								ForgeRegistries.SOUND_EVENTS
																										.getValue(new ResourceLocation("block.copper.step")),
																								SoundSource.PLAYERS, 3, 1);
																					} else {
																						_level.m_7785_(x, y, z,
																								ForgeRegistries.SOUND_EVENTS
																										.getValue(new ResourceLocation("block.copper.step")),
																								SoundSource.PLAYERS, 3, 1, false);
																					}
																				}
																				// Tenth gate, the only one that also requires the
																				// m_21206_ stack to be Items.f_42398_. Without that
																				// item the chain stops after nine sounds, even with
																				// the musket held and the amplifier at 2 or more.
																				if ((entity instanceof LivingEntity _livEnt74 && _livEnt74
																						.m_21205_().m_41720_() == BrideZaModItems.MUSKET_MODEL_1777
																								.get())
																						&& (entity instanceof LivingEntity _livEnt76
																								&& _livEnt76.m_21206_()
																										.m_41720_() == Items.f_42398_)
																						&& 2 <= ((entity instanceof LivingEntity _livEnt72
																								&& _livEnt72.m_21023_(MobEffects.f_19597_)
																										? _livEnt72.m_21124_(MobEffects.f_19597_)
																												.m_19564_()
																										: 0))) {
																					// Tenth task, delay 10; the gates after it drop the
																					// m_21206_ test again, but they are only reached if
																					// this task ran.
																					BrideZaMod.queueServerWork(10, () -> {
																						if (entity instanceof LivingEntity _entity)
																							_entity.m_21011_(InteractionHand.OFF_HAND, true);
																						if (world instanceof Level _level) {
																							if (!_level.m_5776_()) {
																								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																										ForgeRegistries.SOUND_EVENTS
																												.getValue(new ResourceLocation(
																														"block.copper.step")),
																										SoundSource.PLAYERS, 3,
																										1);
																							} else {
																								_level.m_7785_(x, y, z,
																										ForgeRegistries.SOUND_EVENTS
																												.getValue(new ResourceLocation(
																														"block.copper.step")),
																										SoundSource.PLAYERS, 3, 1,
																										false);
																							}
																						}
																						// Eleventh gate, back to testing only the musket and
																						// the amplifier.
																						if ((entity instanceof LivingEntity _livEnt86
																								&& _livEnt86.m_21205_()
																										.m_41720_() == BrideZaModItems.MUSKET_MODEL_1777
																												.get())
																								&& 2 <= ((entity instanceof LivingEntity _livEnt84
																										&& _livEnt84.m_21023_(MobEffects.f_19597_)
																												? _livEnt84.m_21124_(MobEffects.f_19597_)
																														.m_19564_()
																												: 0))) {
																							// Eleventh task, delay 10.
																							BrideZaMod.queueServerWork(10, () -> {
																								if (entity instanceof LivingEntity _entity)
																									_entity.m_21011_(InteractionHand.OFF_HAND, true);
																								if (world instanceof Level _level) {
																									if (!_level.m_5776_()) {
																										_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																												ForgeRegistries.SOUND_EVENTS
																														.getValue(new ResourceLocation(
																																"block.copper.step")),
																												SoundSource.PLAYERS, 3, 1);
																									} else {
																										_level.m_7785_(x, y, z,
																												ForgeRegistries.SOUND_EVENTS
																														.getValue(new ResourceLocation(
																																"block.copper.step")),
																												SoundSource.PLAYERS, 3, 1, false);
																									}
																								}
																								// Twelfth gate, the last one in the chain.
																								if ((entity instanceof LivingEntity _livEnt93
																										&& _livEnt93.m_21205_()
																												.m_41720_() == BrideZaModItems.MUSKET_MODEL_1777
																														.get())
																										&& 2 <= ((entity instanceof LivingEntity _livEnt91
																												&& _livEnt91.m_21023_(MobEffects.f_19597_)
																														? _livEnt91.m_21124_(MobEffects.f_19597_)
																																.m_19564_()
																														: 0))) {
																									// Twelfth and final task: it makes the last off-hand
																									// call and plays the last sound, and has no gate, so
																									// nothing is queued after it.
																									BrideZaMod.queueServerWork(10, () -> {
																										if (entity instanceof LivingEntity _entity)
																											_entity.m_21011_(InteractionHand.OFF_HAND, true);
																										if (world instanceof Level _level) {
																											if (!_level.m_5776_()) {
																												_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
																														ForgeRegistries.SOUND_EVENTS
																																.getValue(new ResourceLocation(
																																		"block.copper.step")),
																														SoundSource.PLAYERS, 3, 1);
																											} else {
																												_level.m_7785_(x, y, z,
																														ForgeRegistries.SOUND_EVENTS
																																.getValue(new ResourceLocation(
																																		"block.copper.step")),
																														SoundSource.PLAYERS, 3, 1, false);
																											}
																										}
																									});
																								}
																							});
																						}
																					});
																				}
																			});
																		}
																	});
																}
															});
														}
													});
												}
											});
										}
									});
								}
							});
						}
					});
				}
			});
		}
	}
}
