package org.zenmerio.midi.instrument.player;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToLongFunction;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

import org.zenmerio.midi.instrument.Instrument;
import org.zenmerio.midi.pose.ViolPlayPose;
import org.zenmerio.midi.pose.WoodwindPlayPose;

/**
 * Plays a MIDI file on players: one channel per (track, MIDI channel) that holds notes. A playback
 * thread follows the file's tempo map and hands each note to the game thread.
 */
public class MidiPlayer {
	private List<Channel> channels = new ArrayList<>();
	private List<Note> notes = new ArrayList<>();
	private long length;
	private volatile Thread thread;

	/**
	 * Reads the file into its channels; false, with no channels left, when it can't be read.
	 */
	public boolean open(File file) {
		stopPlay();
		channels = new ArrayList<>();
		notes = new ArrayList<>();
		Sequence sequence;
		try {
			sequence = MidiSystem.getSequence(file);
		} catch (InvalidMidiDataException | IOException e) {
			return false;
		}
		// Microseconds a quarter note, from each tick on.
		TreeMap<Long, Integer> tempos = new TreeMap<>(Map.of(0L, 500000));
		for (Track track : sequence.getTracks()) {
			for (int i = 0; i < track.size(); i++) {
				if (track.get(i).getMessage() instanceof MetaMessage meta && meta.getType() == 0x51) {
					byte[] data = meta.getData();
					tempos.put(track.get(i).getTick(), (data[0] & 0xff) << 16 | (data[1] & 0xff) << 8 | data[2] & 0xff);
				}
			}
		}
		ToLongFunction<Long> toMs = tick -> {
			double us = 0;
			long lastTick = 0;
			int tempo = 500000;
			for (Map.Entry<Long, Integer> change : tempos.headMap(tick, true).entrySet()) {
				us += (double) (change.getKey() - lastTick) * tempo;
				lastTick = change.getKey();
				tempo = change.getValue();
			}
			return (long) ((us + (double) (tick - lastTick) * tempo) / sequence.getResolution() / 1000);
		};
		for (Track track : sequence.getTracks()) {
			String name = null;
			Map<Integer, Channel> trackChannels = new TreeMap<>();
			for (int i = 0; i < track.size(); i++) {
				MidiEvent event = track.get(i);
				if (event.getMessage() instanceof MetaMessage meta && meta.getType() == 0x03 && name == null) {
					name = new String(meta.getData()).trim();
				} else if (event.getMessage() instanceof ShortMessage message && (message.getCommand() == ShortMessage.NOTE_ON || message.getCommand() == ShortMessage.NOTE_OFF)) {
					notes.add(new Note(toMs.applyAsLong(event.getTick()), trackChannels.computeIfAbsent(message.getChannel(), c -> new Channel()),
							message.getData1(), message.getCommand() == ShortMessage.NOTE_ON ? message.getData2() : 0));
				}
			}
			for (Map.Entry<Integer, Channel> entry : trackChannels.entrySet()) {
				entry.getValue().instrumentName = name != null && !name.isEmpty() ? name : "Channel " + (entry.getKey() + 1);
				channels.add(entry.getValue());
			}
		}
		notes.sort(Comparator.comparingLong(Note::ms));
		length = toMs.applyAsLong(sequence.getTickLength());
		return true;
	}

	public List<Channel> getChannels() {
		return channels;
	}

	public boolean isPlaying() {
		return thread != null;
	}

	public void play() {
		Thread self = new Thread(() -> run(notes, length), "midi playback");
		self.setDaemon(true);
		thread = self;
		self.start();
	}

	/**
	 * Ends the performance, clears its players' poses and calls stopped(); nothing when not playing.
	 */
	public void stopPlay() {
		if (thread == null) return;
		thread = null;
		channels.forEach(Channel::clearPoses);
		stopped();
	}

	/**
	 * Called on the game thread at least every 50 ms while playing, with the ms played and the
	 * file's length.
	 */
	protected void update(long ms, long length) {
	}

	/**
	 * Called once a performance has ended or been stopped.
	 */
	protected void stopped() {
	}

	private void run(List<Note> notes, long length) {
		Thread self = Thread.currentThread();
		long start = System.currentTimeMillis();
		int next = 0;
		while (thread == self) {
			long now = System.currentTimeMillis() - start;
			onGameThread(self, () -> update(Math.min(now, length), length));
			for (; next < notes.size() && notes.get(next).ms() <= now; next++) {
				Note note = notes.get(next);
				onGameThread(self, () -> note.channel().play(note));
			}
			if (now >= length) {
				onGameThread(self, this::stopPlay);
				return;
			}
			long wait = next < notes.size() ? notes.get(next).ms() - now : length - now;
			try {
				Thread.sleep(Math.min(wait, 50));
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * Runs the task on the game thread unless its performance has ended by then.
	 */
	private void onGameThread(Thread self, Runnable task) {
		Minecraft.m_91087_().execute(() -> {
			if (thread == self) task.run();
		});
	}

	/**
	 * A key pressed, or released (velocity 0), at ms into the file.
	 */
	private record Note(long ms, Channel channel, int key, int velocity) {
	}

	public static class Channel {
		public String instrumentName;
		private Instrument instrument;
		private volatile float volume = 1;
		volatile boolean muted;
		/**
		 * Each player with the pose it takes for the instrument, or null.
		 */
		private final Map<Player, Object> receivers = new LinkedHashMap<>();

		public void use(Instrument instrument) {
			this.instrument = instrument;
		}

		public void volume(float volume) {
			this.volume = volume;
		}

		public void clearReceiver() {
			receivers.clear();
		}

		public void registerReceiver(Player player) {
			receivers.put(player, instrument == null ? null : instrument.createPose(player));
		}

		/**
		 * Sounds a pressed key at each player, pitch 2^((key-60)/12), and moves their poses.
		 */
		private void play(Note note) {
			if (instrument == null || muted) return;
			receivers.forEach((player, pose) -> {
				if (note.velocity() > 0) {
					player.m_9236_().m_6263_(Minecraft.m_91087_().f_91074_, player.m_20185_(), player.m_20186_(), player.m_20189_(),
							instrument.getSound(), SoundSource.RECORDS, volume * note.velocity() / 127f,
							(float) Math.pow(2, (note.key() - 60) / 12.0));
					if (pose instanceof WoodwindPlayPose woodwind) woodwind.play();
					if (pose instanceof ViolPlayPose viol) viol.handle(note.ms());
				} else if (pose instanceof WoodwindPlayPose woodwind) {
					woodwind.stop();
				}
			});
		}

		private void clearPoses() {
			receivers.values().forEach(pose -> {
				if (pose instanceof WoodwindPlayPose woodwind) woodwind.stop();
				if (pose instanceof ViolPlayPose viol) viol.resetPose();
			});
		}
	}
}
