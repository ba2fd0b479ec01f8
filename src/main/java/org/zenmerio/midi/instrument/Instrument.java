package org.zenmerio.midi.instrument;

import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

import org.zenmerio.midi.*;

/**
 * Sounds as ywzj_midi:name; pose makes its players' play pose, if any.
 */
public record Instrument(String name, int index, Function<Player, Object> pose) {

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	public SoundEvent getSound() {
		return SoundEvent.m_262824_(new ResourceLocation(MidiMod.MOD_ID, name));
	}

	/**
	 * A new WoodwindPlayPose or ViolPlayPose for the player, or null.
	 */
	public Object createPose(Player player) {
		return pose == null ? null : pose.apply(player);
	}
}
