package org.zenmerio.midi.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;

public class MidiFiles {
	/**
	 * The .mid and .midi files in the game directory's midi folder, which is made when missing.
	 */
	public static List<Path> getMids() {
		Path folder = Minecraft.m_91087_().f_91069_.toPath().resolve("midi");
		try {
			Files.createDirectories(folder);
			try (Stream<Path> files = Files.list(folder)) {
				return files.filter(file -> file.getFileName().toString().toLowerCase().matches(".*\\.midi?")).sorted().toList();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
