package org.zenmerio.midi;

import static org.junit.jupiter.api.Assertions.*;
import static org.zenmerio.midi.example.Example.*;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class PerformanceTest extends Game {
	static ResourceLocation sound(String instrument) {
		return new ResourceLocation("ywzj_midi", instrument);
	}

	/** duet.mid: Melody keys 72 and 60 at 0 and 200 ms, velocity 127; Bass key 48 at 50 ms, velocity 64. */
	@Test
	void rowsSoundTheirInstrumentsAtTheirPlayersInTimeWithPitchAndVolume() throws Exception {
		open("duet.mid");
		click("Inst.", "piano", "Players", "* Conductor", "Violinist", "Done", "Inst.", "cello");
		click(1, "Vol: 127");
		play(() -> { });
		assertEquals(List.of(new Level.Sound(sound("piano"), 3, 0, 2, 1, 2), new Level.Sound(sound("cello"), 0, 0, 0, 64 / 127f * 64 / 127f, 0.5f),
				new Level.Sound(sound("piano"), 3, 0, 2, 1, 1)), level.sounds);
		assertTrue(labels().containsAll(List.of("Play", "Progress: 100")));
	}

	/** tempo.mid: an unnamed track, notes at ticks 0 and 600, twice the speed from tick 200: 450 ms in all. */
	@Test
	void aTempoChangeMovesTheLaterNotes() throws Exception {
		open("tempo.mid");
		click("Inst.", "piano");
		long start = System.currentTimeMillis();
		play(() -> { });
		long took = System.currentTimeMillis() - start;
		assertTrue(took >= 430 && took < 650, "took " + took + " ms");
		assertEquals(2, level.sounds.size());
		assertTrue(labels().contains("Channel 1"));
	}

	/** trio.mid: tracks A, B and C, a note each. */
	@Test
	void filteredChannelsAndChannelsWithNoInstrumentAreSilent() throws Exception {
		open("trio.mid");
		click("Inst.", "flute", "Mute", "A", "Done");
		click(1, "Inst.");
		click("oboe");
		play(() -> { });
		assertEquals(List.of(sound("oboe")), level.sounds.stream().map(Level.Sound::id).toList());
	}

	/** poses.mid: 1.3 s long. */
	@Test
	void aConductorWithoutBatonStopsThePerformanceUnlessNotNeeded() throws Exception {
		open("poses.mid");
		click("Inst.", "piano");
		conductor.m_21008_(InteractionHand.MAIN_HAND, null);
		play(() -> { });
		assertEquals(List.of(), level.sounds);
		click("Conductor: on", "Play");
		Thread.sleep(100);
		assertTrue(labels().contains("Playing"));
		click("Playing");
		assertEquals(1, level.sounds.size());
	}
}
