/*
 * Bassoon version of WoodwindPlayPose: the constructor sets the playPose that play() publishes,
 * and the static holdPose is shared by every instance.
 */
package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

public class BassoonPlayPose extends WoodwindPlayPose {
	public static PoseManager.PlayPose holdPose =
			new PoseManager.PlayPose(6f, 4f, -0f, -0.5f, 0.6f, 0f,
					-6f, 4f, null, -0.3f, -0.8f, 0f);

	public BassoonPlayPose(Player player) {
		super(player);
		this.playPose =
				new PoseManager.PlayPose(null, 3f, -3f, -0.7f, 0.6f, 0f,
						-6f, 5f, null, -0.5f, -0.6f, 0f);
	}
}
