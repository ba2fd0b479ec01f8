package org.zenmerio.midi.pose;

import net.minecraft.world.entity.player.Player;

/**
 * Oboe version of WoodwindPlayPose with an all-null holdPose; its playPose matches the clarinet's
 * values, -1.2 and ±0.5 in each half.
 */
public class OboePlayPose extends WoodwindPlayPose {
	public static PoseManager.PlayPose holdPose = new PoseManager.PlayPose(null, null, null, null, null, null, null, null, null, null, null, null);

	public OboePlayPose(Player player) {
		super(player);
		this.playPose =
				new PoseManager.PlayPose(null, null, null, -1.2f, 0.5f, 0f,
						null, null, null, -1.2f, -0.5f, 0f);
	}
}
