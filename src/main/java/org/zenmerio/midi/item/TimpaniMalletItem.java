/*
 * A mallet item that adds nothing to Item, only passing its properties to super.
 */
package org.zenmerio.midi.item;

import net.minecraft.world.item.Item;

public class TimpaniMalletItem extends Item {
    public TimpaniMalletItem(Properties properties) {
        super(properties);
    }
}
