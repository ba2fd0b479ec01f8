package org.zenmerio.midi.example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.zenmerio.midi.MidiMod;
import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.block.HorizontalBlock;
import org.zenmerio.midi.pose.PoseManager;

/**
 * Runs the mod on the stand-in game of stubs/ (game directory run/) and does what a player would,
 * printing what each step gave. The MIDI file is the first in run/midi, or the one named.
 */
public class Example {
	public static Level level = new Level(true);
	public static Player conductor = new Player(level, "Conductor");
	public static Player second = new Player(level, "Violinist");

	/** The host's part: the game with two players in a client level, the mod built and set up. */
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
		Files.deleteIfExists(Path.of("run/ywzj_midi_conductor.json"));
		Level server = new Level(false);
		BlockState chair = AllRegistries.PIANO_CHAIR.get().m_5573_(new BlockPlaceContext(Direction.SOUTH));
		System.out.println("Chair placed looking south faces " + chair.m_61143_(HorizontalBlock.FACING) + "; used: " + AllRegistries.PIANO_CHAIR.get()
				.m_6227_(chair, server, new BlockPos(10, 64, 5), new Player(server, "Pianist"), InteractionHand.MAIN_HAND, null));
		server.m_45933_(null, new AABB(0, 0, 0, 20, 80, 20)).forEach(seat -> System.out.println("Seat at " + seat.m_20185_() + ", "
				+ seat.m_20186_() + ", " + seat.m_20189_() + " turned " + seat.m_146908_() + ", ridden: " + seat.m_20160_()));

		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		click("Select MIDI");
		System.out.println("MIDI files: " + labels());
		click(args.length > 0 ? args[0] : labels().get(0));
		click("Open", "Players", "* Conductor", "Violinist", "Done", "Inst.", "violin", "Inst.", "flute");
		System.out.println("Rows: " + labels());
		Map<String, PoseManager.PlayPose> poses = new TreeMap<>();
		play(() -> List.of(conductor, second).forEach(p -> poses.putIfAbsent(p.m_7755_().getString(), PoseManager.get(p.m_20148_()))));
		System.out.println("Poses while playing: " + poses);
		System.out.println("Poses after: " + PoseManager.get(conductor.m_20148_()) + ", " + PoseManager.get(second.m_20148_()));
		System.out.println(level.sounds.size() + " sounds, the first ten:");
		level.sounds.stream().limit(10).forEach(System.out::println);
		System.out.println("Saved: " + Files.readString(Path.of("run/ywzj_midi_conductor.json")));
		click("Open");
		System.out.println("Reopened: " + labels());
	}
}
