// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod uses.
package net.minecraft.world.item;

public class Items {
	/** The stick. */
	public static final Item f_42398_ = new Item(new Item.Properties());
}
