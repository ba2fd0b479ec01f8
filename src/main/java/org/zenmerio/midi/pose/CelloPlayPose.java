/*
 * Drives cello bowing: fillPullPushPoses builds a sweep of poses, and handle uses the gaps between
 * timestamps to loop or reset them.
 */
package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

public class CelloPlayPose extends ViolPlayPose {
	public static PoseManager.PlayPose holdPose =
			new PoseManager.PlayPose(3.2F, null, 1.0f, -1.6f, 0f, 0.1f, null, null,
					null, null, null, null);
	private long lastTimeStamp = 0L;

	public CelloPlayPose(Player player) {
		super(player);
	}

	@Override
	public void fillPullPushPoses() {
		// rate maps rot from -0.25..0.25 onto 0..1, so rot 0 gives the values -0.75 and -1.15;
		// float rounding decides whether 0.25 itself is reached.
		for (float rot = -0.25f; rot <= 0.25; rot += 0.025) {
			double rate = (rot + 0.25) / (0.25 - -0.25);
			pullPushPoses.add(
					new PoseManager.PlayPose(null, null, null, null, null, null, null, 5f,
							(float) (-2.0 + (rate * 2.5)), (float) (-1.2f + (rate * 0.1)),
							rot, 0f));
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
		// This is also true on the first call with any timeStamp above 4000, because lastTimeStamp
		// is still 0, so resetPose runs right after loopPullPush.
		if (timeStamp - lastTimeStamp > 4000L) {
			resetPose();
		}

		lastTimeStamp = timeStamp;
	}
}
