/*
 * MidiPlayer tied to a BatonScreen. Each update pushes the slider volumes into their channels,
 * moves the progress bar and mutes every channel whose instrument name is in the filter. When
 * playback stops, it tells the screen to reset its play button.
 */
package org.zenmerio.midi.instrument.player;

import net.minecraft.client.*;

import org.zenmerio.midi.all.*;
import org.zenmerio.midi.gui.screen.*;

/**
 * Follows the screen's sliders and filter, and stops when a needed conductor holds no baton.
 */
public class BatonMidiPlayer extends MidiPlayer {
	private final BatonScreen screen;

	public BatonMidiPlayer(BatonScreen screen) {
		this.screen = screen;
	}

	@Override
	protected void update(long ms, long length) {
		// Volume is slider.value / maxValue, so 64 of 127 gives about 0.5.
		screen.volumeSliderToChannel.forEach((slider, channel) -> channel.volume((float) slider.value / slider.maxValue));
		screen.progressBar.updateValue((double) ms / length);
		getChannels().forEach(channel -> channel.muted = screen.channelFilterButton.getValues().contains(channel.instrumentName));
		if (screen.needConductor && !Minecraft.m_91087_().f_91074_.m_21055_(AllRegistries.BATON.get())) {
			stopPlay();
		}
	}

	@Override
	protected void stopped() {
		screen.callbackPlayButton();
	}
}
