package org.zenmerio.midi.pose;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

/**
 * Bowed strings: a bow loop that publishes pullPushPoses one after another, to the end and back,
 * one step a game tick while not paused.
 */
public abstract class ViolPlayPose {
	private final Player player;
	protected final List<PoseManager.PlayPose> pullPushPoses = new ArrayList<>();
	protected volatile boolean pause;
	private volatile int step;
	private Thread loop;

	public ViolPlayPose(Player player) {
		this.player = player;
		getPullPushPoses();
	}

	/**
	 * Fills pullPushPoses.
	 */
	public abstract void getPullPushPoses();

	/**
	 * Takes the time in ms of a note the player plays.
	 */
	public abstract void handle(long timeStamp);

	/**
	 * Starts the bow from the first pose; the loop's daemon thread is made on the first call.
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
