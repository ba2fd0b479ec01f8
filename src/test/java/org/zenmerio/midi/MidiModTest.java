package org.zenmerio.midi;

import static org.junit.jupiter.api.Assertions.*;
import static org.zenmerio.midi.example.Example.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;
import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.block.PianoChairBlock;
import org.zenmerio.midi.entity.SeatEntity;
import org.zenmerio.midi.gui.screen.BatonScreen;
import org.zenmerio.midi.item.TimpaniMalletItem;
import org.zenmerio.midi.renderer.SeatRenderer;

class MidiModTest extends Game {
	@Test
	void startRegistersEverythingAndTheBatonReopensItsOneScreen() {
		assertInstanceOf(PianoChairBlock.class, ((BlockItem) AllRegistries.PIANO_CHAIR_ITEM.get()).block);
		assertInstanceOf(TimpaniMalletItem.class, AllRegistries.TIMPANI_MALLET.get());
		assertInstanceOf(SeatEntity.class, AllRegistries.SEAT.get().m_20615_(level));
		assertInstanceOf(SeatRenderer.class, EntityRenderers.PROVIDERS.get(AllRegistries.SEAT.get()).create(null));
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		Screen screen = Minecraft.m_91087_().f_91080_;
		screen.m_7379_();
		AllRegistries.BATON.get().m_7203_(level, conductor, InteractionHand.MAIN_HAND);
		assertInstanceOf(BatonScreen.class, screen);
		assertSame(screen, Minecraft.m_91087_().f_91080_);
	}
}
