/*
 * Woodwind base: play publishes the playPose a subclass sets, under player.m_20148_(), and stop
 * clears that same key.
 */
package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

public abstract class WoodwindPlayPose {
	private final Player player;
	public PoseManager.PlayPose playPose;

	public WoodwindPlayPose(Player player) {
		this.player = player;
	}

	public void play() {
		PoseManager.publish(player.m_20148_(), this.playPose);
	}

	public void stop() {
		PoseManager.clearCache(player.m_20148_());
	}
}
