package org.zenmerio.midi.pose;

import java.util.*;
import java.util.concurrent.*;

/**
 * Each player's current play pose, safe across threads.
 */
public class PoseManager {
	private static final Map<UUID, PlayPose> POSES = new ConcurrentHashMap<>();

	public static void publish(UUID uuid, PlayPose pose) {
		POSES.put(uuid, pose);
	}

	public static void clearCache(UUID uuid) {
		POSES.remove(uuid);
	}

	public static PlayPose get(UUID uuid) {
		return POSES.get(uuid);
	}

	/**
	 * Arm positions and rotations; a null value leaves the model's own.
	 */
	public record PlayPose(Float rightArmX, Float rightArmY, Float rightArmZ,
						   Float rightArmXRot, Float rightArmYRot, Float rightArmZRot,
						   Float leftArmX, Float leftArmY, Float leftArmZ,
						   Float leftArmXRot, Float leftArmYRot, Float leftArmZRot) {
	}
}
