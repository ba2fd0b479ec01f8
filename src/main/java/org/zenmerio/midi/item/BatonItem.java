/*
 * Baton item that, on the client side only, shows a BatonScreen that it creates on first use.
 */
package org.zenmerio.midi.item;

import net.minecraft.client.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

import org.zenmerio.midi.gui.screen.*;
import org.zenmerio.midi.util.*;

/**
 * Opens the baton screen on the client side; the one screen is kept through closing.
 */
public class BatonItem extends Item {
    /**
     * The screen is held by the item instance, which the registry creates once, so every baton
     * stack on this client shares the same screen and its settings.
     */
    private BatonScreen screen;

    public BatonItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.f_46443_) {
            if (screen == null) {
                screen = new BatonScreen(ComponentUtils.translatable("item.ywzj_midi.baton"));
            }
            Minecraft.m_91087_().m_91152_(screen);
        }
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
