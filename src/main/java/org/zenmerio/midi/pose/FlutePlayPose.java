package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

/**
 * Flute version of WoodwindPlayPose: playPose sets most of its slots, and the static holdPose sets
 * only its tenth value, -0.6.
 */
public class FlutePlayPose extends WoodwindPlayPose {
	public static PoseManager.PlayPose holdPose = new PoseManager.PlayPose(null, null, null, null, null, null, null, null,
			null, -0.6f, null, null);

	public FlutePlayPose(Player player) {
		super(player);
		this.playPose =
				new PoseManager.PlayPose(1.5f, 4.5f, -3.0f, -2.0f, 1.2f, 0f,
						null, 5.5f, null, -2.4f, 0.8f, 0f);
	}
}
