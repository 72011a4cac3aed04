/*
 * Loaded handgonne whose one shot leaves a HANDGONNE stack in hand.
 */
package brideza.item;

import brideza.init.BrideZaModItems;

public class HandgonneLoadedItem extends LoadedGunItem {
	public HandgonneLoadedItem() {
		super(BrideZaModItems.HANDGONNE);
	}
}
