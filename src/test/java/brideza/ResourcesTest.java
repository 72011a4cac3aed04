/*
 * Checks the mod's resources through the Host helpers: the two technology items add two translated
 * tooltip lines after their name, crafting with one leaves a new single, unstackable, uncommon
 * stack of it in the grid, and every mod item, the tab and the bullet entity have an en_us lang
 * entry.
 */
package brideza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import brideza.init.BrideZaModItems;
import host.Host;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

class ResourcesTest {
	/**
	 * Reading LoadingTest.HOST runs that class's initializer, so the mod is loaded before any test
	 * here and only once.
	 */
	static final Host HOST = LoadingTest.HOST;
	static final List<Item> TECHNOLOGY = List.of(BrideZaModItems.MATCHLOCKTECHNOLOGY.get(), BrideZaModItems.FLINTLOCKTECHNOLOGY.get());

	@Test
	void technologyTooltipsAddTwoLinesOfLangText() {
		for (Item item : TECHNOLOGY) {
			String key = "item." + ForgeRegistries.ITEMS.getKey(item).toString().replace(':', '.');
			List<String> lines = Host.tooltip(new ItemStack(item), new Level(false));
			// Three lines: the item's name from Host.tooltip, then the two description lines; a
			// line equal to its key means Language found no text for it.
			assertEquals(3, lines.size());
			assertNotEquals(key + ".description_0", lines.get(1));
			assertNotEquals(key + ".description_1", lines.get(2));
		}
	}

	@Test
	void craftingLeavesAFreshTechnologyItemInTheGrid() {
		for (Item item : TECHNOLOGY) {
			ItemStack used = new ItemStack(item);
			ItemStack left = Host.craftingRemainder(used);
			assertNotSame(used, left);
			assertSame(item, left.m_41720_());
			assertEquals(List.of(1, 1, Rarity.UNCOMMON), List.of(left.m_41613_(), left.m_41741_(), left.m_41791_()));
		}
	}

	@Test
	void everyItemAndTheTabHaveALangEntry() {
		List<String> keys = new ArrayList<>(List.of("item_group.historical_guns.historical_guns", "entity.historical_guns.bullet"));
		for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
			if (id.m_135827_().equals("historical_guns"))
				keys.add("item.historical_guns." + id.m_135815_());
		for (String key : keys)
			assertNotEquals(key, Language.getOrDefault(key));
	}
}
