package org.zenmerio.midi;

import static org.zenmerio.midi.example.Example.*;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.gui.screen.BatonScreen;

/**
 * The example's game in target/test-classes, booted once for every test. Its midi folder holds
 * the tests' files (1 ms a tick, notes 100 ms long) and bad.mid, which is no MIDI file.
 */
public class Game {
	static {
		boot(new File("target/test-classes"));
	}

	/**
	 * Gives the conductor the baton, clears the sounds and saved rows, and opens the file on a new
	 * baton screen.
	 */
	public static BatonScreen open(String file) {
		new File("target/test-classes/ywzj_midi_conductor.json").delete();
		conductor.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AllRegistries.BATON.get()));
		level.sounds.clear();
		BatonScreen screen = new BatonScreen(null);
		Minecraft.m_91087_().m_91152_(screen);
		click("Select MIDI", file, "Open");
		return screen;
	}
}
