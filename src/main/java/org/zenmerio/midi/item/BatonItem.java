package org.zenmerio.midi.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.zenmerio.midi.gui.screen.BatonScreen;
import org.zenmerio.midi.util.ComponentUtils;

/**
 * Used on the client side, opens the baton screen. The one screen is kept, so its file, rows and
 * performance survive closing it.
 */
public class BatonItem extends Item {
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
