/*
 * Fixed table of the mod's instruments, built once as the class initialises. Each constant is
 * appended through add, which uses the list's current size as the instrument's index, so an index
 * always equals a position in the list.
 */
package org.zenmerio.midi.all;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.player.*;

import org.zenmerio.midi.instrument.*;
import org.zenmerio.midi.pose.*;

/**
 * Indexed from 0 in the order declared.
 */
public class AllInstruments {
	private static final List<Instrument> INSTRUMENTS = new ArrayList<>();

	/**
	 * Declaration order sets each index, so reordering or inserting here changes which instrument
	 * a stored index names. A null pose factory means the players of that instrument get no play
	 * pose.
	 */
	public static final Instrument PIANO = add("piano", null);
	public static final Instrument VIOLIN = add("violin", ViolinPlayPose::new);
	public static final Instrument VIOLA = add("viola", ViolaPlayPose::new);
	public static final Instrument CELLO = add("cello", CelloPlayPose::new);
	public static final Instrument DOUBLE_BASS = add("double_bass", DoubleBassPlayPose::new);
	public static final Instrument FLUTE = add("flute", FlutePlayPose::new);
	public static final Instrument CLARINET = add("clarinet", ClarinetPlayPose::new);
	public static final Instrument OBOE = add("oboe", OboePlayPose::new);
	public static final Instrument BASSOON = add("bassoon", BassoonPlayPose::new);
	public static final Instrument TIMPANI = add("timpani", null);
	public static final Instrument AA775 = add("aa775", null);

	private static Instrument add(String name, Function<Player, Object> pose) {
		Instrument instrument = new Instrument(name, INSTRUMENTS.size(), pose);
		INSTRUMENTS.add(instrument);
		return instrument;
	}

	/**
	 * Returns the live list itself, not a copy.
	 */
	public static List<Instrument> getInstruments() {
		return INSTRUMENTS;
	}

	/**
	 * Null for an unknown index.
	 */
	public static Instrument fromIndex(int index) {
		// The bounds check turns -1 or an out-of-range index into null instead of an exception.
		return index >= 0 && index < INSTRUMENTS.size() ? INSTRUMENTS.get(index) : null;
	}
}
