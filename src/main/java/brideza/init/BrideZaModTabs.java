/*
 * Creates the mod's own creative tab and adds two of the technology items to an existing vanilla
 * tab. The tab is built lazily from a supplier, like the items it shows. Its icon and contents
 * read RegistryObjects, so they must not run before the items are registered.
 */
package brideza.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrideZaModTabs {
	/**
	 * Like the item register, this one has to be attached to the mod event bus before the tab
	 * exists.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"historical_guns");
	/**
	 * Only the three unloaded guns are shown here, with an arquebus stack as the icon.
	 */
	public static final RegistryObject<CreativeModeTab> HISTORICAL_GUNS = REGISTRY.register("historical_guns",
			() -> CreativeModeTab.builder()
					.m_257941_(Component.m_237115_("item_group.historical_guns.historical_guns"))
					.m_257737_(() -> new ItemStack(BrideZaModItems.ARQUEBUS.get())).m_257501_((parameters, tabData) -> {
						tabData.m_246326_(BrideZaModItems.HANDGONNE.get());
						tabData.m_246326_(BrideZaModItems.ARQUEBUS.get());
						tabData.m_246326_(BrideZaModItems.MUSKET_MODEL_1777.get());
					}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab being built, so this check adds the two entries to
		// that one vanilla tab only.
		if (tabData.getTabKey() == CreativeModeTabs.f_257028_) {
			tabData.m_246326_(BrideZaModItems.MATCHLOCKTECHNOLOGY.get());
			tabData.m_246326_(BrideZaModItems.FLINTLOCKTECHNOLOGY.get());
		}
	}
}
