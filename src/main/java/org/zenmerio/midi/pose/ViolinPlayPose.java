package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

/**
 * Violin bowing, built like the viola with its tenth value one step lower, -1.7 + rate * 0.1, so
 * rot -0.55 gives -1.65.
 */
public class ViolinPlayPose extends ViolPlayPose {
	private long lastTimeStamp = 0L;

	public ViolinPlayPose(Player player) {
		super(player);
	}

	@Override
	public void fillPullPushPoses() {
		for (float rot = -0.8f; rot <= -0.3f; rot += 0.025) {
			double rate = (rot + 0.8) / (-0.3 - -0.8);
			pullPushPoses.add(
					new PoseManager.PlayPose(null, null, null, -1.2f, null, -0.8f,
							null, null, null, (float) (-1.7f + (rate * 0.1)), rot, 0f));
		}
	}

	@Override
	public void handle(long timeStamp) {
		if (lastTimeStamp == 0L || timeStamp < lastTimeStamp) {
			loopPullPush();
		}
		if (pause) {
			pause = false;
		}
		// The first call also passes this test, since lastTimeStamp starts at 0.
		if (timeStamp - lastTimeStamp > 4000L) {
			resetPose();
		}

		lastTimeStamp = timeStamp;
	}
}
