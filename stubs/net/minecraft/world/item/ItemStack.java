// Stand-in for Minecraft 1.20.1's ItemStack: one item; EMPTY holds none.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.m_5456_();
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_41619_() {
		return item == null;
	}

	public int m_41613_() {
		// The stub keeps no count, so any stack with an item counts as one.
		return m_41619_() ? 0 : 1;
	}

	public int m_41741_() {
		return item.m_41459_();
	}

	public Rarity m_41791_() {
		return item.m_41460_(this);
	}

	@Override
	public String toString() {
		return m_41619_() ? "empty" : item.toString();
	}
}
