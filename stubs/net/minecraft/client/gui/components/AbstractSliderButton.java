// Stand-in of Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractSliderButton extends AbstractWidget {
	protected double f_93577_;

	public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
		super(x, y, width, height, message);
		f_93577_ = value;
	}

	@Override
	public void m_5716_(double mx, double my) {
		f_93577_ = Math.min(1, Math.max(0, (mx - m_252754_() - 4) / (f_93618_ - 8)));
		// Applies even when unchanged; Minecraft only on change.
		m_5697_();
		m_5695_();
	}

	protected abstract void m_5695_();

	protected abstract void m_5697_();
}
