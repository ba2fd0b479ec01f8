/*
 * A widget that stores a text Component and a Font; its override taking a PoseStack positions the
 * text within the widget's box and hands it to the font with a fixed colour. Its narration
 * override adds nothing.
 */
package org.zenmerio.midi.gui.widget;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class StringWidget extends AbstractWidget {
    private final Font font;

    public StringWidget(int x, int y, int width, int height, Component text, Font font) {
        super(x, y, width, height, text);
        this.font = font;
    }

    @Override
    public void m_142291_(NarrationElementOutput narrationElementOutput) {
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Component text = this.m_6035_();
        Font font = this.getFont();

        // Half of m_5711_ minus the font's m_92852_ measure of the text, rounded: 100 and 40 give
        // an offset of 30. The offset is negative when the text is wider than the widget.
        int x = this.f_93620_ + Math.round(0.5f * (this.m_5711_() - font.m_92852_(text)));
        // Integer division: a height of 20 gives (20 - 9) / 2 = 5.
        int y = this.f_93621_ + (this.m_93694_() - 9) / 2;
        font.m_92763_(matrixStack, text, x, y, 0xFFFFFF);
    }

    /**
     * Final, so subclasses can read the stored font but cannot swap it.
     */
    protected final Font getFont() {
        return this.font;
    }
}
