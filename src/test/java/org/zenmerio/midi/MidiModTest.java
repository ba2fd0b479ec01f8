/*
 * Boots the example game from target/test-classes and drives the mod through it: chair placement
 * and seating, seat rendering, the baton screen's lists, pages and saved choices, and midi
 * playback, checked against the sounds the level records and the poses PoseManager publishes. All
 * tests share the example's static level, conductor and second player and the one Minecraft
 * instance. So open resets the conductor's baton, the recorded sounds and the saved choices file
 * before each screen test. The static block must run before CHAIR, BOWER and BOW are read, and
 * step reads back what BOW publishes for BOWER.
 */
package org.zenmerio.midi;

import static org.junit.jupiter.api.Assertions.*;
import static org.zenmerio.midi.example.Example.*;

import java.io.File;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;
import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.block.*;
import org.zenmerio.midi.entity.SeatEntity;
import org.zenmerio.midi.gui.screen.BatonScreen;
import org.zenmerio.midi.item.TimpaniMalletItem;
import org.zenmerio.midi.pose.*;
import org.zenmerio.midi.renderer.SeatRenderer;

/**
 * The game is the example's in target/test-classes; its midi files have 1 ms ticks, 100 ms notes.
 */
class MidiModTest {
	static {
		// Placed above the fields so it runs first, letting CHAIR's AllRegistries lookup see a
		// booted game.
		boot(new File("target/test-classes"));
	}

	static final HorizontalBlock CHAIR = (HorizontalBlock) AllRegistries.PIANO_CHAIR.get();
	static final Player BOWER = new Player(level, "Bower");
	/**
	 * BOW animates BOWER and step reads BOWER's pose back by UUID; the bow test is the only one
	 * that drives them.
	 */
	static final ViolinPlayPose BOW = new ViolinPlayPose(BOWER);

	/** Uses the chair at (10, 64, 5); the level's seats. */
	static List<SeatEntity> use(BlockState state, Level level, Player player, InteractionResult expected) {
		// Right-clicks with the main hand and no hit result; the box 0..20, 0..80, 0..20 covers
		// the chair at (10, 64, 5), and the stub level leaves out removed entities.
		assertEquals(expected, CHAIR.m_6227_(state, level, new BlockPos(10, 64, 5), player, InteractionHand.MAIN_HAND, null));
		return level.m_45976_(SeatEntity.class, new AABB(0, 0, 0, 20, 80, 20));
	}

	/** Gives the conductor the baton, clears sounds and saved rows, and opens the file on the screen. */
	static BatonScreen open(String file, BatonScreen screen) {
		// Deleting the saved choices keeps one test's rows from being restored into the next.
		new File("target/test-classes/ywzj_midi_conductor.json").delete();
		// A test may empty the conductor's hand, so each opening puts the baton back.
		conductor.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AllRegistries.BATON.get()));
		// Each test then compares level.sounds with its own notes only.
		level.sounds.clear();
		// Setting the screen runs its init at 640 by 360, which builds the widgets the clicks
		// below press.
		Minecraft.m_91087_().m_91152_(screen);
		click("Select MIDI", file, "Open");
		return screen;
	}

	static List<String> rows() {
		// Track rows are the labels starting with Part, so only the current page's rows are kept.
		return labels().stream().filter(label -> label.startsWith("Part")).toList();
	}

	static Level.Sound sound(String instrument, double x, double z, float volume, double key) {
		// Pitch doubles every 12 keys above 60: key 72 gives 2, 48 gives 0.5 and 60 gives 1; y is
		// always 0.
		return new Level.Sound(new ResourceLocation("ywzj_midi", instrument), x, 0, z, volume, (float) Math.pow(2, (key - 60) / 12));
	}

	static int step() {
		// Gives -1 when BOWER has no pose or has one outside the bow's list.
		return BOW.pullPushPoses.indexOf(PoseManager.get(BOWER.m_20148_()));
	}

	@Test
	void startRegistersEverythingAndTheBatonReopensItsOneScreen() {
		assertInstanceOf(PianoChairBlock.class, ((BlockItem) AllRegistries.PIANO_CHAIR_ITEM.get()).block);
		assertInstanceOf(TimpaniMalletItem.class, AllRegistries.TIMPANI_MALLET.get());
		assertInstanceOf(SeatRenderer.class, EntityRenderers.PROVIDERS.get(AllRegistries.SEAT.get()).create(null));
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		Screen screen = Minecraft.m_91087_().f_91080_;
		// Closing sets the current screen to null, so the second use must reopen it; assertSame
		// then checks that it is the same screen object.
		screen.m_7379_();
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		assertInstanceOf(BatonScreen.class, screen);
		assertSame(screen, Minecraft.m_91087_().f_91080_);
	}

	@Test
	void placedChairFacesThePlacerAndSeatsOneRiderUntilTheSeatEmpties() {
		Level server = new Level(false);
		Player sitter = new Player(server, "Sitter");
		BlockState state = CHAIR.m_5573_(new BlockPlaceContext(Direction.SOUTH));
		SeatEntity seat = use(state, server, sitter, InteractionResult.SUCCESS).get(0);
		// Yaw 180 is NORTH in Direction, the opposite of the SOUTH the placer was looking in.
		assertEquals(List.of(11.0, 64.3, 5.5, 180.0), List.of(seat.m_20185_(), seat.m_20186_(), seat.m_20189_(), (double) seat.m_146908_()));
		// The seat already has a rider, so a second player is refused.
		use(state, server, new Player(server, "Other"), InteractionResult.FAIL);
		// Once the rider dismounts, one tick of the empty seat must remove it.
		sitter.m_8127_();
		seat.m_8119_();
		assertTrue(seat.m_213877_());
	}

	@Test
	void eachFacingSeatsInsideItsShapeTurnedThatWayAndTheClientSpawnsNoSeat() {
		for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
			Level server = new Level(false);
			// setValue throws for an undeclared property, so this also checks that the chair
			// declares FACING.
			BlockState state = CHAIR.m_49966_().m_61124_(HorizontalBlock.FACING, facing);
			SeatEntity seat = use(state, server, new Player(server, "Sitter"), InteractionResult.SUCCESS).get(0);
			// The seat, taken relative to the block position, must fall inside the half-open box
			// of the chair's shape.
			assertTrue(CHAIR.m_5940_(state, server, null, null).m_83215_().m_82393_(seat.m_20185_() - 10, seat.m_20186_() - 64, seat.m_20189_() - 5));
			assertEquals(facing.m_122435_(), seat.m_146908_());
		}
		// A client level still answers SUCCESS but spawns no seat, so no player is needed.
		assertEquals(List.of(), use(CHAIR.m_49966_(), new Level(true), null, InteractionResult.SUCCESS));
	}

	@Test
	void aNamedSeatRendersNoNameTag() {
		SeatEntity seat = AllRegistries.SEAT.get().m_20615_(level);
		seat.m_6593_(Component.m_237113_("Seat"));
		MultiBufferSource buffer = new MultiBufferSource();
		((SeatRenderer) EntityRenderers.PROVIDERS.get(AllRegistries.SEAT.get()).create(null)).m_7392_(seat, 0, 0, null, buffer, 0);
		// The stub renderer adds a tag for any custom name, so an empty list means SeatRenderer
		// suppresses it.
		assertEquals(List.of(), buffer.nameTags);
	}

	/** nine.mid: tracks Part 0 to Part 8. */
	@Test
	void batonScreenListsOpensPagesTakesChoicesRestoresThemAndDropsThemForABadFile() throws Exception {
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		open("nine.mid", (BatonScreen) Minecraft.m_91087_().f_91080_);
		click("nine.mid");
		assertTrue(labels().containsAll(List.of("bad.mid", "* nine.mid", "rules.mid")));
		click("* nine.mid");
		// A page holds eight rows, so Part 8 only shows on a later page.
		assertEquals(List.of("Part 0", "Part 1", "Part 2", "Part 3", "Part 4", "Part 5", "Part 6", "Part 7"), rows());
		click(">", ">");
		assertEquals(List.of("Part 8"), rows());
		click("<", "Inst.", "cello", "Players", "Violinist", "Done", "Vol: 127");
		play(() -> { });
		click("Open");
		// Reopening restores the first row's choices from the saved file.
		assertEquals(List.of("Part 0", "cello", "Players", "Vol: 64"), labels().subList(7, 11));
		click("Players");
		assertTrue(labels().containsAll(List.of("* Conductor", "* Violinist")));
		// Opening bad.mid leaves no rows.
		click("Done", "nine.mid", "bad.mid", "Open");
		assertEquals(List.of(), rows());
	}

	@Test
	void theConductorButtonFlipsAndTheInventoryKeyClosesTheScreen() {
		BatonScreen screen = open("nine.mid", new BatonScreen(null));
		click("Conductor: on");
		assertFalse(screen.needConductor);
		click("Conductor: off");
		assertTrue(screen.needConductor);
		// Key 65 is not handled; 69 is the inventory key in the stub options, and pressing it
		// closes the screen.
		assertFalse(screen.m_7933_(65, 0, 0));
		assertTrue(screen.m_7933_(69, 0, 0));
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	/** duet.mid: Melody keys 72 and 60 at 0 and 200 ms, velocity 127; Bass key 48 at 50 ms, velocity 64. */
	@Test
	void rowsSoundTheirInstrumentsAtTheirPlayersInTimeWithPitchAndVolume() throws Exception {
		open("duet.mid", new BatonScreen(null));
		click("Inst.", "piano", "Players", "* Conductor", "Violinist", "Done", "Inst.", "cello");
		click(1, "Vol: 127");
		play(() -> { });
		// Sounds come in note order, at 0, 50 and 200 ms; the bass has velocity 64 and a row
		// volume of 64, giving (64/127) squared.
		assertEquals(List.of(sound("piano", 3, 2, 1, 72), sound("cello", 0, 0, 64 / 127f * 64 / 127f, 48), sound("piano", 3, 2, 1, 60)), level.sounds);
		assertTrue(labels().containsAll(List.of("Play", "Progress: 100")));
	}

	/** rules.mid: A, an unnamed track and C, a note each at 0; C's second at tick 600, twice as fast from tick 200. */
	@Test
	void mutedAndUnassignedChannelsAreSilentAndATempoChangeMovesLaterNotes() throws Exception {
		open("rules.mid", new BatonScreen(null));
		click("Inst.", "flute", "Mute", "A", "Done");
		click(1, "Inst.");
		click("oboe");
		long start = System.currentTimeMillis();
		play(() -> { });
		long took = System.currentTimeMillis() - start;
		// Ticks are 1 ms until tick 200 and 0.5 ms after it, so tick 600 falls at 200 + 400 / 2 =
		// 400 ms, and its 100-tick note ends 50 ms later, at the 450 ms due.
		assertTrue(took >= 430 && took < 650, "took " + took + " ms, 450 due");
		// Only the oboe row sounds, at velocity 100, once per note; the muted row and the
		// unassigned row stay silent.
		assertEquals(List.of(sound("oboe", 0, 0, 100 / 127f, 64), sound("oboe", 0, 0, 100 / 127f, 64)), level.sounds);
		// The unnamed track is listed by its channel.
		assertTrue(labels().contains("Channel 2"));
	}

	/** poses.mid: Flute and Violin tracks, notes at 0 and 300 ms, then the flute's at 1200 ms. */
	@Test
	void aConductorWithoutBatonStopsThePerformanceUnlessNotNeeded() throws Exception {
		open("poses.mid", new BatonScreen(null));
		click("Inst.", "piano");
		// With no baton in the conductor's hand, playing stops before any note.
		conductor.m_21008_(InteractionHand.MAIN_HAND, null);
		play(() -> { });
		assertEquals(List.of(), level.sounds);
		click("Conductor: on", "Play");
		// Stopping after about 100 ms lets the 0 ms note of the only row with an instrument sound,
		// but not its note at 300 ms.
		Thread.sleep(100);
		click("Playing");
		assertEquals(1, level.sounds.size());
	}

	@Test
	void aPerformancePublishesEachPlayersPoseAndClearsThemAfter() throws Exception {
		open("poses.mid", new BatonScreen(null));
		click("Inst.", "flute", "Inst.", "violin");
		click(1, "Players");
		click("* Conductor", "Violinist", "Done");
		PoseManager.PlayPose flute = new FlutePlayPose(conductor).playPose;
		// Or-ing latches each flag, so a pose seen at any call counts.
		boolean[] seen = new boolean[2];
		play(() -> {
			seen[0] |= flute.equals(PoseManager.get(conductor.m_20148_()));
			seen[1] |= BOW.pullPushPoses.contains(PoseManager.get(second.m_20148_()));
		});
		assertArrayEquals(new boolean[] {true, true}, seen);
		// After play returns, both players' poses must be gone.
		assertNull(PoseManager.get(conductor.m_20148_()));
		assertNull(PoseManager.get(second.m_20148_()));
	}

	@Test
	void theBowGoesToTheEndAndBackPausesOnALongGapAndRestartsWhenTimeGoesBack() throws Exception {
		int count = BOW.pullPushPoses.size();
		// Starting at 1000 ms, the bow steps through its poses.
		BOW.handle(1000);
		List<Integer> steps = new ArrayList<>(List.of(-1));
		// Records each change of step after the -1 start, until the bow has reached the end and
		// gone three steps back.
		while (steps.size() < count + 4) {
			if (step() != steps.get(steps.size() - 1)) steps.add(step());
			Thread.sleep(5);
		}
		for (int i = 0; i < count + 3; i++) {
			// With 5 poses the steps run 0, 1, 2, 3, 4, then 2 * 5 - 2 - i gives 3, 2, 1 on the
			// way back.
			assertEquals(i < count ? i : 2 * count - 2 - i, steps.get(i + 1));
		}
		// A 5000 ms jump is a long gap, so the pose is cleared.
		BOW.handle(6000);
		Thread.sleep(100);
		assertNull(PoseManager.get(BOWER.m_20148_()));
		// Resuming 500 ms later moves the bow on again.
		BOW.handle(6500);
		Thread.sleep(200);
		assertTrue(step() > 1);
		// Time going back to 100 restarts the stroke near the first pose.
		BOW.handle(100);
		Thread.sleep(60);
		assertTrue(step() < 2);
	}
}
