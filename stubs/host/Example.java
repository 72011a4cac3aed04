// Example for the stand-in host: loads the mod as a client, shows what it registered, then plays a server world with
// one player and prints what the mod did.
package host;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Example {
	public static void main(String[] args) throws Exception {
		Host host = new Host(Dist.CLIENT);
		for (ForgeRegistry<?> registry : ForgeRegistry.all())
			System.out.println(registry.getRegistryKey().m_135782_() + ": " + registry.getKeys());
		ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
		for (ResourceLocation id : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(id);
			System.out.println("tab " + id + " \"" + tab.m_40786_().getString() + "\", icon " + tab.m_40787_() + ": " + tab.m_260957_());
		}

		Level level = new Level(false);
		Player player = new Player(level);
		level.m_7967_(player);
		player.m_6034_(10.5, 64, -3.5);
		load(level, player, "handgonne", ItemStack.f_41583_);
		load(level, player, "musket_model_1777", new ItemStack(Items.f_42398_));

		player.m_146922_(90);
		player.m_146926_(-10);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item("handgonne_loaded")));
		System.out.println("right-click handgonne_loaded, looking at yaw 90, pitch -10");
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		for (Entity entity : level.entities)
			if (entity instanceof Projectile bullet)
				System.out.println("  added " + ForgeRegistries.ENTITY_TYPES.getKey(bullet.m_6095_()) + " owned by the player: "
						+ (bullet.m_19749_() == player) + ", moving " + bullet.m_20184_() + ", drawn as " + host.draw(bullet));
		System.out.println("  hands: " + player.m_21205_() + ", " + player.m_21206_());

		for (String id : new String[] { "matchlocktechnology", "flintlocktechnology" }) {
			ItemStack stack = new ItemStack(item(id));
			System.out.println(id + " tooltip " + Host.tooltip(stack, level) + ", leaves " + Host.craftingRemainder(stack) + " after crafting");
		}
	}

	/** Right-clicks the gun and ticks on, printing each sound with its tick. */
	private static void load(Level level, Player player, String gun, ItemStack offHand) {
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item(gun)));
		player.m_21008_(InteractionHand.OFF_HAND, offHand);
		long start = level.m_46467_();
		int heard = level.sounds.size();
		Host.rightClick(player, InteractionHand.MAIN_HAND);
		System.out.println("right-click " + gun + ", off hand " + offHand);
		for (int i = 0; i < 170; i++)
			Host.tick(level);
		for (Level.Sound sound : level.sounds.subList(heard, level.sounds.size()))
			System.out.printf("  tick %d: %s at (%.1f, %.1f, %.1f), %s, volume %.0f, pitch %.0f%n", sound.tick() - start, sound.sound(), sound.x(),
					sound.y(), sound.z(), sound.source(), sound.volume(), sound.pitch());
		System.out.println("  hands: " + player.m_21205_() + ", " + player.m_21206_());
	}

	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("historical_guns", id));
	}
}
