package org.zenmerio.midi.example;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

import org.zenmerio.midi.*;
import org.zenmerio.midi.all.*;
import org.zenmerio.midi.block.*;
import org.zenmerio.midi.pose.*;

/**
 * Runs the mod on the stand-in game of stubs/ (game directory run/) and does what a player would,
 * printing what each step gave. The MIDI file is the first in run/midi, or the one named.
 */
public class Example {
	public static Level level = new Level(true);
	public static Player conductor = new Player(level, "Conductor");
	public static Player second = new Player(level, "Violinist");

	/** The host's part: the game, a client level with two players, the mod started. */
	public static void boot(File gameDirectory) {
		second.m_6034_(3, 0, 2);
		level.m_7967_(conductor);
		level.m_7967_(second);
		new Minecraft(gameDirectory).f_91074_ = conductor;
		new MidiMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		conductor.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AllRegistries.BATON.get()));
	}

	/** Clicks the middle of the first visible widget of the open screen labelled so, for each label. */
	public static void click(String... labels) {
		for (String label : labels) {
			click(0, label);
		}
	}

	/** Clicks on the game thread, which the stand-in's instance stands for. */
	public static void click(int index, String label) {
		synchronized (Minecraft.m_91087_()) {
			AbstractWidget widget = Minecraft.m_91087_().f_91080_.widgets.stream().filter(w -> w.f_93624_ && w.m_6035_().getString().equals(label))
					.skip(index).findFirst().orElseThrow();
			Minecraft.m_91087_().f_91080_.m_6375_(widget.m_252754_() + widget.f_93618_ / 2.0, widget.m_252907_() + widget.f_93619_ / 2.0, 0);
		}
	}

	public static List<String> labels() {
		return Minecraft.m_91087_().f_91080_.widgets.stream().filter(w -> w.f_93624_).map(w -> w.m_6035_().getString()).toList();
	}

	/** Clicks play and runs sample every 5 ms until the performance ends. */
	public static void play(Runnable sample) throws InterruptedException {
		click("Play");
		while (labels().contains("Playing")) {
			sample.run();
			Thread.sleep(5);
		}
	}

	public static void main(String[] args) throws Exception {
		boot(new File("run"));
		Path cache = Path.of("run/ywzj_midi_conductor.json");
		Files.deleteIfExists(cache);
		Level server = new Level(false);
		BlockState chair = AllRegistries.PIANO_CHAIR.get().m_5573_(new BlockPlaceContext(Direction.SOUTH));
		AllRegistries.PIANO_CHAIR.get().m_6227_(chair, server, new BlockPos(10, 64, 5), new Player(server, "Pianist"), InteractionHand.MAIN_HAND, null);
		server.m_45933_(null, new AABB(0, 0, 0, 20, 80, 20)).forEach(seat -> System.out.println("Chair facing " + chair.m_61143_(HorizontalBlock.FACING)
				+ " seats at " + seat.m_20185_() + ", " + seat.m_20186_() + ", " + seat.m_20189_()));

		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		click("Select MIDI");
		System.out.println("MIDI files: " + labels());
		click(args.length > 0 ? args[0] : labels().get(0));
		click("Open", "Players", "* Conductor", "Violinist", "Done", "Inst.", "violin", "Inst.", "flute");
		System.out.println("Rows: " + labels());
		Map<String, PoseManager.PlayPose> poses = new TreeMap<>();
		play(() -> List.of(conductor, second).forEach(p -> poses.putIfAbsent(p.m_7755_().getString(), PoseManager.get(p.m_20148_()))));
		System.out.println("Poses while playing: " + poses + "\nafter: " + PoseManager.get(conductor.m_20148_()) + ", " + PoseManager.get(second.m_20148_())
				+ "\n" + level.sounds.size() + " sounds: " + level.sounds + "\nSaved: " + Files.readString(cache));
	}
}
