// Stand-in of Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	public final List<AbstractWidget> widgets = new ArrayList<>();

	/**
	 * Drops the title, which Minecraft keeps.
	 */
	protected Screen(Component title) { }

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		widgets.clear();
		m_7856_();
	}

	protected void m_7856_() { }

	protected <T extends AbstractWidget> T m_142416_(T widget) { widgets.add(widget); return widget; }

	protected void m_169411_(AbstractWidget widget) { widgets.remove(widget); }

	public boolean m_6375_(double x, double y, int button) {
		for (AbstractWidget widget : widgets) {
			if (widget.m_6375_(x, y, button)) return true;
		}
		return false;
	}

	/**
	 * Always false; Minecraft's closes on Escape and moves focus on Tab.
	 */
	public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }

	public AbstractWidget m_7222_() { return null; }

	public boolean m_7043_() { return true; }

	public void m_7379_() { f_96541_.m_91152_(null); }
}
