/*
 * Button built from a position, size, label and action, with updatePos to move it in one call.
 */
package org.zenmerio.midi.gui.widget;

import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public class CommonButton extends Button {
    public CommonButton(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
    }

    public void updatePos(int x, int y) {
        this.m_252865_(x);
        this.m_253211_(y);
    }
}
