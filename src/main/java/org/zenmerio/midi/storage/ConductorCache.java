/*
 * Per-file settings store. Every get and save rereads the whole JSON map from the game directory,
 * and save writes the full map back with one entry replaced, so entries for other files are kept.
 */
package org.zenmerio.midi.storage;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;

import com.google.gson.*;
import com.google.gson.reflect.*;

import net.minecraft.client.*;

/**
 * The rows saved by MIDI file name, in one JSON file.
 */
public class ConductorCache {
	private static final Gson GSON = new Gson();
	private static final Type TYPE = new TypeToken<Map<String, MidCache>>() {
	}.getType();

	public static MidCache get(String fileName) {
		// Null when nothing has been saved for that file name.
		return read().get(fileName);
	}

	public static void save(String fileName, MidCache midCache) {
		Map<String, MidCache> caches = read();
		caches.put(fileName, midCache);
		try {
			Files.writeString(file(), GSON.toJson(caches, TYPE));
		} catch (IOException e) {
			// I/O failures surface as UncheckedIOException rather than being swallowed.
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, MidCache> read() {
		try {
			// A missing file reads as an empty, mutable map, so save can add the first entry.
			return Files.exists(file()) ? GSON.fromJson(Files.readString(file()), TYPE) : new HashMap<>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Path file() {
		return Minecraft.m_91087_().f_91069_.toPath().resolve("ywzj_midi_conductor.json");
	}

	/**
	 * Gson fills these fields by reflection; any field absent from the JSON stays null.
	 */
	public static class MidCache {
		private List<ChannelUnit> channelUnits;
		private List<String> channelFilter;

		public List<ChannelUnit> getChannelUnits() {
			return channelUnits;
		}

		public void setChannelUnits(List<ChannelUnit> channelUnits) {
			this.channelUnits = channelUnits;
		}

		public List<String> getChannelFilter() {
			return channelFilter;
		}

		public void setChannelFilter(List<String> channelFilter) {
			this.channelFilter = channelFilter;
		}
	}

	/**
	 * instrumentId -1 is none.
	 */
	public record ChannelUnit(int instrumentId, int vol, List<String> playerNames) {
		public int getInstrumentId() {
			return instrumentId;
		}

		public int getVol() {
			return vol;
		}

		public List<String> getPlayerNames() {
			return playerNames;
		}
	}
}
