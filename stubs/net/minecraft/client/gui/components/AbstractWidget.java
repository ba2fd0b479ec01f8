// Stand-in of Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public abstract class AbstractWidget {
	private int x, y;
	public int f_93618_, f_93619_;
	public boolean f_93623_ = true, f_93624_ = true;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}

	public int m_252754_() { return x; }

	public int m_252907_() { return y; }

	public void m_252865_(int x) { this.x = x; }

	public void m_253211_(int y) { this.y = y; }

	public void m_93674_(int width) { f_93618_ = width; }

	public Component m_6035_() { return message; }

	public void m_93666_(Component message) { this.message = message; }

	public boolean m_6375_(double mx, double my, int button) {
		if (!f_93623_ || !f_93624_ || button != 0 || mx < x || my < y || mx >= x + f_93618_ || my >= y + f_93619_) return false;
		// Minecraft plays the click sound first; this stub does not.
		m_5716_(mx, my);
		return true;
	}

	public void m_5716_(double mx, double my) { }
}
