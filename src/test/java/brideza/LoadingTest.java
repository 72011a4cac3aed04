/*
 * Checks what loading the mod as a client leaves behind: the items under the historical_guns
 * namespace in their order, the mod's creative tab, where the two technology items go, and the
 * tick on which queued server work runs. HOST loads the mod once in the class initializer, and
 * ResourcesTest reads that same field, so both test classes share one load.
 */
package brideza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import brideza.init.BrideZaModItems;
import host.Host;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadingTest {
	static final Host HOST = load();
	static final ForgeRegistry<CreativeModeTab> TABS = ForgeRegistry.of(Registries.f_279569_);

	/**
	 * Wraps the constructor's checked exceptions so it can run in a static initializer; a failed
	 * load then fails every test in this class.
	 */
	static Host load() {
		try {
			return new Host(Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static List<String> ids(CreativeModeTab tab) {
		return tab.m_260957_().stream().map(ItemStack::toString).toList();
	}

	@Test
	void loadingRegistersTheItemsAndTheTab() {
		// Compared by order as well as content, so ITEMS.getKeys() must yield the mod's ids in
		// exactly this sequence.
		assertEquals(List.of("handgonne", "handgonne_loaded", "b", "arquebus", "arquebus_loaded", "matchlocktechnology", "musket_model_1777",
				"musket_model_1777loaded", "flintlocktechnology"),
				ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("historical_guns")).map(ResourceLocation::m_135815_).toList());
		assertTrue(TABS.getKeys().contains(new ResourceLocation("historical_guns:historical_guns")));
	}

	@Test
	void theModTabShowsTheUnloadedGuns() {
		CreativeModeTab tab = TABS.getValue(new ResourceLocation("historical_guns:historical_guns"));
		assertEquals("Historical Guns", tab.m_40786_().getString());
		assertEquals(BrideZaModItems.ARQUEBUS.get(), tab.m_40787_().m_41720_());
		assertEquals(List.of("historical_guns:handgonne", "historical_guns:arquebus", "historical_guns:musket_model_1777"), ids(tab));
	}

	@Test
	void technologyItemsGoIntoTheRedstoneTabOnly() {
		for (ResourceLocation id : TABS.getKeys()) {
			List<String> items = ids(TABS.getValue(id));
			boolean redstone = id.equals(CreativeModeTabs.f_257028_.m_135782_());
			assertEquals(redstone, items.contains("historical_guns:matchlocktechnology"), id.toString());
			assertEquals(redstone, items.contains("historical_guns:flintlocktechnology"), id.toString());
		}
	}

	@Test
	void queuedWorkRunsOnItsTickAndNestedWorkCountsFromThen() {
		Level level = new Level(false);
		List<Long> ran = new ArrayList<>();
		// Work queued for 3 ticks is expected at game time 3, and the work it queues for 2 more at
		// time 5, so a delay counts from the tick that queues it.
		BrideZaMod.queueServerWork(3, () -> {
			ran.add(level.m_46467_());
			BrideZaMod.queueServerWork(2, () -> ran.add(level.m_46467_()));
		});
		Stream.generate(() -> level).limit(10).forEach(Host::tick);
		assertEquals(List.of(3L, 5L), ran);
	}
}
