// Stand-in of Minecraft.
package net.minecraft.client.gui.components;

import java.util.function.*;

import net.minecraft.network.chat.*;

public class Button extends AbstractWidget {
	public static final CreateNarration f_252438_ = Supplier::get;
	private final OnPress onPress;

	/**
	 * Drops the narration, which Minecraft stores.
	 */
	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void m_5716_(double mx, double my) { m_5691_(); }

	public void m_5691_() { onPress.onPress(this); }

	public interface OnPress {
		void onPress(Button button);
	}

	public interface CreateNarration {
		Component createNarrationMessage(Supplier<Component> message);
	}
}
