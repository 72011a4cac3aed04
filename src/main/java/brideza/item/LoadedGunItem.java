package brideza.item;

import java.util.function.Supplier;

import brideza.entity.BulletEntity;
import brideza.init.BrideZaModEntities;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * A loaded gun fires once: a right-click shoots one bullet the way the player looks, and the
 * stack in that hand becomes the unloaded form.
 */
public class LoadedGunItem extends Item {
	private final Supplier<Item> unloaded;

	public LoadedGunItem(Supplier<Item> unloaded) {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
		this.unloaded = unloaded;
	}

	/**
	 * Only the server adds the bullet. The returned stack replaces the one in the hand on both
	 * sides.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		if (!world.m_5776_()) {
			BulletEntity bullet = new BulletEntity(BrideZaModEntities.BULLET.get(), entity, world);
			bullet.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0, 3, 1);
			world.m_7967_(bullet);
		}
		return InteractionResultHolder.m_19092_(new ItemStack(unloaded.get()), world.m_5776_());
	}
}
