package org.zenmerio.midi.pose;

import static org.junit.jupiter.api.Assertions.*;
import static org.zenmerio.midi.example.Example.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.Test;
import org.zenmerio.midi.Game;

class PlayPoseTest extends Game {
	static final Player BOWER = new Player(level, "Bower");
	static final ViolinPlayPose BOW = new ViolinPlayPose(BOWER);

	static int step() {
		return BOW.pullPushPoses.indexOf(PoseManager.get(BOWER.m_20148_()));
	}

	/** poses.mid: Flute and Violin tracks, notes at 0 and 300 ms, then the flute at 1200 ms. */
	@Test
	void aPerformancePublishesEachPlayersPoseAndClearsThemAfter() throws Exception {
		open("poses.mid");
		click("Inst.", "flute", "Inst.", "violin");
		click(1, "Players");
		click("* Conductor", "Violinist", "Done");
		PoseManager.PlayPose flute = new FlutePlayPose(conductor).playPose;
		boolean[] seen = new boolean[2];
		play(() -> {
			seen[0] |= flute.equals(PoseManager.get(conductor.m_20148_()));
			seen[1] |= BOW.pullPushPoses.contains(PoseManager.get(second.m_20148_()));
		});
		assertArrayEquals(new boolean[] {true, true}, seen);
		assertNull(PoseManager.get(conductor.m_20148_()));
		assertNull(PoseManager.get(second.m_20148_()));
	}

	@Test
	void theBowGoesThroughItsPosesToTheEndAndBackPausesOnALongGapAndRestartsWhenTimeGoesBack() throws Exception {
		int count = BOW.pullPushPoses.size();
		BOW.handle(1000);
		List<Integer> steps = new ArrayList<>(List.of(-1));
		while (steps.size() < count + 4) {
			if (step() != steps.get(steps.size() - 1)) steps.add(step());
			Thread.sleep(5);
		}
		for (int i = 0; i < count + 3; i++) {
			assertEquals(i < count ? i : 2 * count - 2 - i, steps.get(i + 1));
		}
		BOW.handle(6000);
		Thread.sleep(100);
		assertNull(PoseManager.get(BOWER.m_20148_()));
		BOW.handle(6500);
		Thread.sleep(200);
		assertTrue(step() > 1);
		BOW.handle(100);
		Thread.sleep(60);
		assertTrue(step() < 2);
	}
}
