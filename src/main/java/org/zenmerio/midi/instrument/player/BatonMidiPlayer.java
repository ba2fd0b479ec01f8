package org.zenmerio.midi.instrument.player;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.gui.screen.BatonScreen;

/**
 * The performance a baton screen conducts: it follows the screen's volume sliders and channel
 * filter, moves its progress bar, and stops when the conductor is needed and holds no baton.
 */
public class BatonMidiPlayer extends MidiPlayer {
	private final BatonScreen screen;

	public BatonMidiPlayer(BatonScreen screen) {
		this.screen = screen;
	}

	@Override
	protected void update(long ms, long length) {
		screen.volumeSliderToChannel.forEach((slider, channel) -> channel.volume((float) slider.value / slider.maxValue));
		screen.progressBar.updateValue((double) ms / length);
		List<String> filter = screen.channelFilterButton.getValues();
		getChannels().forEach(channel -> channel.muted = filter.contains(channel.instrumentName));
		if (screen.needConductor && !Minecraft.m_91087_().f_91074_.m_21055_(AllRegistries.BATON.get())) {
			stopPlay();
		}
	}

	@Override
	protected void stopped() {
		screen.callbackPlayButton();
	}
}
