package org.zenmerio.midi.instrument.player;

import java.io.*;
import java.util.*;

import javax.sound.midi.*;

import net.minecraft.client.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;

import org.zenmerio.midi.instrument.Instrument;
import org.zenmerio.midi.pose.*;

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
	 * Reads the file into its channels; false, with no channels left, when it can't be read. Tempo
	 * changes stand in the first track or before the notes they move, as MIDI files put them.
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
		TreeMap<Long, Integer> tempos = new TreeMap<>(Map.of(0L, 500000));
		for (Track track : sequence.getTracks()) {
			String name = "";
			Map<Integer, Channel> trackChannels = new TreeMap<>();
			for (int i = 0; i < track.size(); i++) {
				long tick = track.get(i).getTick();
				if (track.get(i).getMessage() instanceof MetaMessage meta) {
					byte[] data = meta.getData();
					if (meta.getType() == 0x51) tempos.put(tick, (data[0] & 0xff) << 16 | (data[1] & 0xff) << 8 | data[2] & 0xff);
					if (meta.getType() == 0x03 && name.isEmpty()) name = new String(data).trim();
				} else if (track.get(i).getMessage() instanceof ShortMessage message && (message.getCommand() == ShortMessage.NOTE_ON || message.getCommand() == ShortMessage.NOTE_OFF)) {
					notes.add(new Note(toMs(tick, tempos, sequence.getResolution()), trackChannels.computeIfAbsent(message.getChannel(), c -> new Channel()),
							message.getData1(), message.getCommand() == ShortMessage.NOTE_ON ? message.getData2() : 0));
				}
			}
			for (Map.Entry<Integer, Channel> entry : trackChannels.entrySet()) {
				entry.getValue().instrumentName = name.isEmpty() ? "Channel " + (entry.getKey() + 1) : name;
				channels.add(entry.getValue());
			}
		}
		notes.sort(Comparator.comparingLong(Note::ms));
		length = toMs(sequence.getTickLength(), tempos, sequence.getResolution());
		return true;
	}

	private static long toMs(long tick, TreeMap<Long, Integer> tempos, int resolution) {
		double us = 0;
		long last = 0;
		int tempo = 500000;
		for (Map.Entry<Long, Integer> change : tempos.headMap(tick, true).entrySet()) {
			us += (double) (change.getKey() - last) * tempo;
			last = change.getKey();
			tempo = change.getValue();
		}
		return (long) ((us + (double) (tick - last) * tempo) / resolution / 1000);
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
	 * Clears the players' poses and calls stopped(), when playing.
	 */
	public void stopPlay() {
		if (thread == null) return;
		thread = null;
		channels.forEach(channel -> channel.receivers.values().forEach(pose -> {
			if (pose instanceof WoodwindPlayPose woodwind) woodwind.stop();
			if (pose instanceof ViolPlayPose viol) viol.resetPose();
		}));
		stopped();
	}

	/**
	 * Called on the game thread at least every 50 ms while playing.
	 */
	protected void update(long ms, long length) {
	}

	/**
	 * Called once a performance ends or is stopped.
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
		/**
		 * By instrument and player, so a player's bow loop is made once.
		 */
		private static final Map<List<Object>, Object> POSES = new HashMap<>();
		public String instrumentName;
		private Instrument instrument;
		private float volume = 1;
		boolean muted;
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
			receivers.put(player, instrument == null ? null
					: POSES.computeIfAbsent(List.of(instrument.getName(), player.m_20148_()), key -> instrument.createPose(player)));
		}

		private void play(Note note) {
			if (instrument == null || muted) return;
			SoundEvent sound = instrument.getSound();
			receivers.forEach((player, pose) -> {
				if (note.velocity() > 0) {
					player.m_9236_().m_6263_(Minecraft.m_91087_().f_91074_, player.m_20185_(), player.m_20186_(), player.m_20189_(),
							sound, SoundSource.RECORDS, volume * note.velocity() / 127f,
							(float) Math.pow(2, (note.key() - 60) / 12.0));
					if (pose instanceof WoodwindPlayPose woodwind) woodwind.play();
					if (pose instanceof ViolPlayPose viol) viol.handle(note.ms());
				} else if (pose instanceof WoodwindPlayPose woodwind) {
					woodwind.stop();
				}
			});
		}
	}
}
