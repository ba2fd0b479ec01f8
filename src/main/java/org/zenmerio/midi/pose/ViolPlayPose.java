package org.zenmerio.midi.pose;

import java.util.*;

import net.minecraft.world.entity.player.*;

/**
 * Bowed strings: a bow loop that publishes pullPushPoses one after another, to the end and back,
 * one step a game tick while not paused.
 */
public abstract class ViolPlayPose {
	private final Player player;
	public final List<PoseManager.PlayPose> pullPushPoses = new ArrayList<>();
	protected volatile boolean pause;
	private volatile int step;
	private Thread loop;

	public ViolPlayPose(Player player) {
		this.player = player;
		fillPullPushPoses();
	}

	public abstract void fillPullPushPoses();

	public abstract void handle(long timeStamp);

	/**
	 * Starts the bow from the first pose; the first call makes the loop's thread.
	 */
	public void loopPullPush() {
		step = 0;
		pause = false;
		if (loop != null) return;
		loop = new Thread(() -> {
			while (true) {
				synchronized (this) {
					if (!pause) {
						int turn = 2 * pullPushPoses.size() - 2;
						int i = turn > 0 ? step++ % turn : 0;
						PoseManager.publish(player.m_20148_(), pullPushPoses.get(i < pullPushPoses.size() ? i : turn - i));
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		}, "bow loop");
		loop.setDaemon(true);
		loop.start();
	}

	/**
	 * Pauses the bow and clears the player's pose.
	 */
	public synchronized void resetPose() {
		pause = true;
		PoseManager.clearCache(player.m_20148_());
	}
}
