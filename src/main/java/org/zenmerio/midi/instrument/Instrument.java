package org.zenmerio.midi.instrument;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

import org.zenmerio.midi.MidiMod;

/**
 * An instrument: its sound event ywzj_midi:name, and the play pose its players take, if any.
 */
public class Instrument {
	private final String name;
	private final int index;
	private final SoundEvent sound;
	private final Function<Player, Object> pose;

	public Instrument(String name, int index, Function<Player, Object> pose) {
		this.name = name;
		this.index = index;
		this.sound = SoundEvent.m_262824_(new ResourceLocation(MidiMod.MOD_ID, name));
		this.pose = pose;
	}

	public String getName() {
		return name;
	}

	public int getIndex() {
		return index;
	}

	public SoundEvent getSound() {
		return sound;
	}

	/**
	 * A new WoodwindPlayPose or ViolPlayPose for the player, or null when the instrument has none.
	 */
	public Object createPose(Player player) {
		return pose == null ? null : pose.apply(player);
	}
}
