package org.zenmerio.midi;

import static org.junit.jupiter.api.Assertions.*;
import static org.zenmerio.midi.example.Example.*;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;

import org.junit.jupiter.api.Test;
import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.gui.screen.BatonScreen;

class BatonScreenTest extends Game {
	static List<String> rows() {
		return labels().stream().filter(label -> label.startsWith("Part")).toList();
	}

	/** nine.mid: tracks Part 0 to Part 8. */
	@Test
	void batonScreenListsOpensPagesTakesChoicesAndRestoresThemForTheFile() throws Exception {
		new File("target/test-classes/ywzj_midi_conductor.json").delete();
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		click("Select MIDI");
		assertTrue(labels().containsAll(List.of("bad.mid", "nine.mid", "trio.mid")));
		click("nine.mid", "Open");
		assertEquals(List.of("Part 0", "Part 1", "Part 2", "Part 3", "Part 4", "Part 5", "Part 6", "Part 7"), rows());
		click(">", ">");
		assertEquals(List.of("Part 8"), rows());
		click("<", "Inst.", "cello", "Players", "Violinist", "Done", "Vol: 127");
		play(() -> { });
		click("Open");
		assertEquals(List.of("Part 0", "cello", "Players", "Vol: 64"), labels().subList(7, 11));
		click("Players");
		assertTrue(labels().containsAll(List.of("* Conductor", "* Violinist")));
	}

	@Test
	void aFileThatCantBeReadLeavesNoRows() throws Exception {
		open("nine.mid");
		click("nine.mid", "bad.mid", "Open");
		assertEquals(List.of(), rows());
	}

	@Test
	void theConductorButtonFlipsAndTheInventoryKeyClosesTheScreen() {
		BatonScreen screen = new BatonScreen(null);
		Minecraft.m_91087_().m_91152_(screen);
		click("Conductor: on");
		assertFalse(screen.needConductor);
		click("Conductor: off");
		assertTrue(screen.needConductor);
		assertFalse(screen.m_7933_(65, 0, 0));
		assertTrue(screen.m_7933_(69, 0, 0));
		assertNull(Minecraft.m_91087_().f_91080_);
	}
}
