/*
 * Starts a timed loading sequence for the handgonne item. It puts an effect on the user at
 * amplifier 4 and passes 160 to the player's m_36335_ for the used item. It then queues a chain of
 * up to twelve delayed steps through BrideZaMod.queueServerWork. Each step swings the off hand and
 * plays the copper step sound at the original x, y, z. Before queuing the next step, it checks
 * that the main hand still holds BrideZaModItems.HANDGONNE and that the effect's amplifier is at
 * least 2. The lambdas share only the captured world, coordinates and entity.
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single static entry point and no fields; every value the delayed steps need is captured
 * by their lambdas.
 */
public class HandgonneStartsLoadingProcedure {

	/**
	 * Expects one call when loading begins: x, y, z fix where every sound plays, and itemstack
	 * only supplies the item for the player's m_41524_ call. Nothing here records a running chain,
	 * so a second call while one is active starts a second, independent chain.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity does nothing at all: no effect, no m_41524_ call and no steps are queued.
		if (entity == null)
			return;
		// The effect is added only when m_5776_ on the entity's level is false; when it is true
		// nothing is added here, and the check below sees only an effect that was already present.
		if (entity instanceof LivingEntity _entity
				&& !_entity.m_9236_().m_5776_()) {
			// Arguments are the effect, a duration of 160, amplifier 4 and two false flags.
			// Amplifier 4 is what lets the first check below pass, since the chain goes on only
			// while the amplifier is 2 or more.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160,
					4, false, false));
		}
		// Runs for any Player whatever the m_5776_ result above. It uses the item of the passed
		// stack rather than the main-hand item, with the same 160 as the effect duration.
		if (entity instanceof Player _player)
			_player.m_36335_().m_41524_(itemstack.m_41720_(), 160);
		// Each step plays a loading sound and schedules the next one while the handgonne
		// is still in the main hand and the slowness from loading is still strong enough
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
				: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
				&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
						? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
						: 0)) {
			// The first step waits 50 and each later step waits 10 after the one before, so the
			// twelfth step runs at a total delay of 50 + 11 × 10 = 160. A non-living entity never
			// gets here, because its amplifier counts as 0 and 2 <= 0 is false.
			BrideZaMod.queueServerWork(50, () -> {
				// This only narrows the captured entity's type for the off-hand swing call; the
				// same entity already passed the LivingEntity test before this step was queued.
				if ((entity instanceof LivingEntity _entity)) {
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				}
				// If world is not a Level no sound plays, but the check below still decides
				// whether the chain goes on.
				if (world instanceof Level _level) {
					// Branches on m_5776_ of the captured world, not on the entity's level that
					// was tested when the effect was added.
					if (!_level.m_5776_()) {
						// Plays block.copper.step in the PLAYERS source with the values 3 and 1 at
						// the block position containing x, y, z, with null as the first argument.
						// These coordinates come from the original call, so the sound stays there
						// even after the entity moves.
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
								SoundSource.PLAYERS, 3, 1);
					} else {
						// This branch takes the raw double coordinates instead of a BlockPos and
						// ends with false. Both branches use the same sound, source and values, so
						// changing the sound means editing both branches in all twelve steps.
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.copper.step")),
								SoundSource.PLAYERS, 3, 1, false);
					}
				}
				// Same two-part test as before the first step, run after this step's sound.
				// Changing the main-hand item, or the effect ending or dropping below amplifier 2,
				// ends the chain here. For example, amplifier 4 gives 2 <= 4 and continues, while
				// no effect gives 2 <= 0 and stops.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
						: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
						&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
								? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
								: 0)) {
					// Second step, at a total delay of 50 + 10 = 60.
					BrideZaMod.queueServerWork(10, () -> {
						if ((entity instanceof LivingEntity _entity)) {
							_entity.m_21011_(InteractionHand.OFF_HAND, true);
						}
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
						// Stopping at any check skips every deeper step, so the number of sounds
						// played equals the number of steps reached.
						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
								: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
								&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
										? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
										: 0)) {
							// Third step, at a total delay of 70.
							BrideZaMod.queueServerWork(10, () -> {
								if ((entity instanceof LivingEntity _entity)) {
									_entity.m_21011_(InteractionHand.OFF_HAND, true);
								}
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
								if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
										: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
										&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
												? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
												: 0)) {
									// Fourth step, at a total delay of 80.
									BrideZaMod.queueServerWork(10, () -> {
										if ((entity instanceof LivingEntity _entity)) {
											_entity.m_21011_(InteractionHand.OFF_HAND, true);
										}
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
										// Both parts read live state each time, so the effect
										// being re-applied at amplifier 2 or more before this
										// point keeps the chain going.
										if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
												: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
												&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
														? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
														: 0)) {
											// Fifth step, at a total delay of 90.
											BrideZaMod.queueServerWork(10, () -> {
												if ((entity instanceof LivingEntity _entity)) {
													_entity.m_21011_(InteractionHand.OFF_HAND, true);
												}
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
												if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
														: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
														&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																: 0)) {
													// Sixth step, at a total delay of 100.
													BrideZaMod.queueServerWork(10, () -> {
														if ((entity instanceof LivingEntity _entity)) {
															_entity.m_21011_(InteractionHand.OFF_HAND, true);
														}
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
														if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																		? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																		: 0)) {
															// Seventh step, at a total delay of 110.
															BrideZaMod.queueServerWork(10, () -> {
																if ((entity instanceof LivingEntity _entity)) {
																	_entity.m_21011_(InteractionHand.OFF_HAND, true);
																}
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
																if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																		: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																		&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																				? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																				: 0)) {
																	// Eighth step, at a total delay of 120.
																	BrideZaMod.queueServerWork(10, () -> {
																		if ((entity instanceof LivingEntity _entity)) {
																			_entity.m_21011_(InteractionHand.OFF_HAND, true);
																		}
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
																		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																				: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																				&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																						? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																						: 0)) {
																			// Ninth step, at a total delay of 130.
																			BrideZaMod.queueServerWork(10, () -> {
																				if ((entity instanceof LivingEntity _entity)) {
																					_entity.m_21011_(InteractionHand.OFF_HAND, true);
																				}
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
																				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																						: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																						&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																								? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																								: 0)) {
																					// Tenth step, at a total delay of 140.
																					BrideZaMod.queueServerWork(10, () -> {
																						if ((entity instanceof LivingEntity _entity)) {
																							_entity.m_21011_(InteractionHand.OFF_HAND, true);
																						}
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
																						if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																								: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																								&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																										? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																										: 0)) {
																							// Eleventh step, at a total delay of 150.
																							BrideZaMod.queueServerWork(10, () -> {
																								if ((entity instanceof LivingEntity _entity)) {
																									_entity.m_21011_(InteractionHand.OFF_HAND, true);
																								}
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
																								// Last check: passing it queues the final step,
																								// which has no check of its own, so at most twelve
																								// sounds play per call.
																								if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_()
																										: ItemStack.f_41583_)).m_41720_() == BrideZaModItems.HANDGONNE.get()
																										&& 2 <= ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_))
																												? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_()
																												: 0)) {
																									// Twelfth and final step, at a total delay of 160,
																									// the same number as the effect duration and the
																									// value passed to m_41524_. It swings and plays the
																									// sound but queues nothing further.
																									BrideZaMod.queueServerWork(10, () -> {
																										// The off-hand swing happens here even if the item
																										// or effect changed after the last check, because
																										// this step does no check before its actions.
																										if ((entity instanceof LivingEntity _entity)) {
																											_entity.m_21011_(InteractionHand.OFF_HAND, true);
																										}
																										// As in every earlier step, the sound plays only
																										// when world is a Level, using the same two-branch
																										// choice on m_5776_.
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
