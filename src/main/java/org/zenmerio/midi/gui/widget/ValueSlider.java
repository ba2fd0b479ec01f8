/*
 * Integer slider. The base class holds a fraction from 0 to 1; m_5697_ multiplies it by maxValue
 * and rounds it into value, and m_5695_ rewrites the label from value.
 */
package org.zenmerio.midi.gui.widget;

import net.minecraft.client.gui.components.*;

import org.zenmerio.midi.util.*;

/**
 * Slider over the whole numbers 0..maxValue, labelled "prefix: value".
 */
public class ValueSlider extends AbstractSliderButton {
    private final String prefix;
    public int value;
    public int maxValue;

    public ValueSlider(int x, int y, int width, int height, String prefix, int value, int maxValue) {
        super(x, y, width, height, ComponentUtils.literal(prefix + ": " + value), (double) value / maxValue);
        this.prefix = prefix;
        this.value = value;
        this.maxValue = maxValue;
    }

    public void updatePos(int x, int y) {
        this.m_252865_(x);
        this.m_253211_(y);
    }

    /**
     * Takes a fraction of maxValue.
     */
    public void updateValue(double fraction) {
        // The value is derived before the label is rebuilt, so the label shows the new number. For
        // example, 0.5 of 127 is 63.5, which rounds to 64.
        this.f_93577_ = fraction;
        this.m_5697_();
        this.m_5695_();
    }

    @Override
    protected void m_5695_() {
        this.m_93666_(ComponentUtils.literal(prefix + ": " + value));
    }

    @Override
    protected void m_5697_() {
        this.value = (int) Math.round(this.f_93577_ * maxValue);
    }
}
