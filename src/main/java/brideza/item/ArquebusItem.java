package brideza.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The arquebus has no loading sequence of its own.
 */
public class ArquebusItem extends Item {
	public ArquebusItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
