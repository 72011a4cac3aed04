/*
 * Loaded musket whose one shot leaves a MUSKET_MODEL_1777 stack in hand.
 */
package brideza.item;

import brideza.init.BrideZaModItems;

public class MusketModel1777loadedItem extends LoadedGunItem {
	public MusketModel1777loadedItem() {
		super(BrideZaModItems.MUSKET_MODEL_1777);
	}
}
