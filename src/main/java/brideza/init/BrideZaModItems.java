/*
 * Declares every item under the "historical_guns" namespace through one deferred register. Each
 * entry stores only a supplier, so the item objects are built when the item registry is filled.
 * Calling get() on a RegistryObject works only after that point. The REGISTRY must be attached to
 * the mod event bus, or none of these items are ever created.
 */
package brideza.init;

import brideza.item.ArquebusItem;
import brideza.item.ArquebusLoadedItem;
import brideza.item.BItem;
import brideza.item.FlintlocktechnologyItem;
import brideza.item.HandgonneItem;
import brideza.item.HandgonneLoadedItem;
import brideza.item.MatchlocktechnologyItem;
import brideza.item.MusketModel1777Item;
import brideza.item.MusketModel1777loadedItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrideZaModItems {
	/**
	 * The namespace given here becomes the prefix of every item id below, and it matches the one
	 * the tab register uses.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"historical_guns");
	public static final RegistryObject<Item> HANDGONNE = REGISTRY.register("handgonne", () -> new HandgonneItem());
	/**
	 * Loaded variants are separate registry entries with their own ids and item classes. None of
	 * them is listed in the mod's creative tab.
	 */
	public static final RegistryObject<Item> HANDGONNE_LOADED = REGISTRY.register("handgonne_loaded",
			() -> new HandgonneLoadedItem());
	/**
	 * The id is the bare string "b", so the full item id is "historical_guns:b".
	 */
	public static final RegistryObject<Item> B = REGISTRY.register("b", () -> new BItem());
	public static final RegistryObject<Item> ARQUEBUS = REGISTRY.register("arquebus", () -> new ArquebusItem());
	public static final RegistryObject<Item> ARQUEBUS_LOADED = REGISTRY.register("arquebus_loaded",
			() -> new ArquebusLoadedItem());
	/**
	 * The two technology items are left out of the mod's own tab. BrideZaModTabs adds them to a
	 * vanilla tab instead.
	 */
	public static final RegistryObject<Item> MATCHLOCKTECHNOLOGY = REGISTRY.register("matchlocktechnology",
			() -> new MatchlocktechnologyItem());
	public static final RegistryObject<Item> MUSKET_MODEL_1777 = REGISTRY.register("musket_model_1777",
			() -> new MusketModel1777Item());
	public static final RegistryObject<Item> MUSKET_MODEL_1777LOADED = REGISTRY.register("musket_model_1777loaded",
			() -> new MusketModel1777loadedItem());
	public static final RegistryObject<Item> FLINTLOCKTECHNOLOGY = REGISTRY.register("flintlocktechnology",
			() -> new FlintlocktechnologyItem());
}
