/*
 * Checks firing on the test host: each loaded gun adds exactly one bullet owned by the shooter,
 * moving along the look, and leaves the unloaded gun in the main hand. The bullet draws as the B
 * item, and a click in a client-side level adds no bullet.
 */
package brideza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import brideza.entity.BulletEntity;
import brideza.init.BrideZaModItems;
import host.Host;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

class BulletTest {
	static final Host HOST = LoadingTest.HOST;

	/**
	 * Puts the gun in the main hand, right-clicks with it, and returns only the bullets now in the
	 * level, so the player itself never counts.
	 */
	static List<Entity> fire(Level level, Player player, Item gun) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(gun));
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		return level.entities.stream().filter(entity -> entity instanceof BulletEntity).toList();
	}

	@Test
	void eachLoadedGunFiresOneBulletTheWayThePlayerLooksAndIsUnloaded() {
		// Maps each loaded item to the unloaded item its stack must turn into after the shot.
		Map<RegistryObject<Item>, RegistryObject<Item>> guns = Map.of(BrideZaModItems.HANDGONNE_LOADED, BrideZaModItems.HANDGONNE,
				BrideZaModItems.ARQUEBUS_LOADED, BrideZaModItems.ARQUEBUS, BrideZaModItems.MUSKET_MODEL_1777LOADED,
				BrideZaModItems.MUSKET_MODEL_1777);
		guns.forEach((loaded, unloaded) -> {
			// A fresh server-side level per gun keeps bullets from earlier guns out of the count
			// of one.
			Level level = new Level(false);
			Player player = new Player(level);
			player.m_146922_(90);
			player.m_146926_(-30);
			List<Entity> bullets = fire(level, player, loaded.get());
			assertEquals(1, bullets.size());
			BulletEntity bullet = (BulletEntity) bullets.get(0);
			assertSame(player, bullet.m_19749_());
			Vec3 motion = bullet.m_20184_();
			double speed = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
			// Yaw 90 looks along -x, pitch -30 looks up: (-cos 30, sin 30, 0).
			double alongLook = (-Math.cos(Math.PI / 6) * motion.f_82479_ + 0.5 * motion.f_82480_) / speed;
			// A cosine above 0.99 allows at most about 8 degrees between the bullet's path and the
			// look, which for these angles is about (-0.866, 0.5, 0).
			assertTrue(alongLook > 0.99, "cosine to the look " + alongLook);
			assertSame(unloaded.get(), player.m_21205_().m_41720_());
		});
	}

	@Test
	void theBulletIsDrawnAsTheBItem() {
		Level level = new Level(false);
		Entity bullet = fire(level, new Player(level), BrideZaModItems.HANDGONNE_LOADED.get()).get(0);
		assertSame(BrideZaModItems.B.get(), ((ItemStack) HOST.draw(bullet)).m_41720_());
	}

	@Test
	void theClientAddsNoBullet() {
		Level client = new Level(true);
		// On the client the gun skips adding the bullet, so the list must be empty; the stack swap
		// in the hand is not checked here.
		assertEquals(List.of(), fire(client, new Player(client), BrideZaModItems.HANDGONNE_LOADED.get()));
	}
}
