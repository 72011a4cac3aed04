/*
 * Holds the deferred entity-type register for the historical_guns namespace. The mod constructor
 * registers it on the mod event bus, and the single bullet type, built with 0.25 and 0.25, is
 * created from it when registration runs.
 */
package brideza.init;

import brideza.entity.BulletEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrideZaModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"historical_guns");
	/**
	 * The bullet the loaded guns fire; the renderer draws it as the B item.
	 */
	public static final RegistryObject<EntityType<BulletEntity>> BULLET = REGISTRY.register("bullet",
			() -> EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f)
					.m_20712_("bullet"));
}
