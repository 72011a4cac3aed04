/*
 * Loaded arquebus whose one shot leaves an ARQUEBUS stack in hand.
 */
package brideza.item;

import brideza.init.BrideZaModItems;

public class ArquebusLoadedItem extends LoadedGunItem {
	public ArquebusLoadedItem() {
		super(BrideZaModItems.ARQUEBUS);
	}
}
