package org.zenmerio.midi;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;
import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.block.HorizontalBlock;
import org.zenmerio.midi.entity.SeatEntity;

class PianoChairTest extends Game {
	static final HorizontalBlock CHAIR = (HorizontalBlock) AllRegistries.PIANO_CHAIR.get();

	/** Uses the chair at (10, 64, 5); the seats of the level. */
	static List<SeatEntity> use(BlockState state, Level level, Player player, InteractionResult expected) {
		assertEquals(expected, CHAIR.m_6227_(state, level, new BlockPos(10, 64, 5), player, InteractionHand.MAIN_HAND, null));
		return level.m_45976_(SeatEntity.class, new AABB(0, 0, 0, 20, 80, 20));
	}

	@Test
	void placedChairFacesThePlacerAndSeatsOneRiderUntilTheSeatEmpties() {
		Level server = new Level(false);
		Player sitter = new Player(server, "Sitter");
		BlockState state = CHAIR.m_5573_(new BlockPlaceContext(Direction.SOUTH));
		SeatEntity seat = use(state, server, sitter, InteractionResult.SUCCESS).get(0);
		assertArrayEquals(new double[] {11, 64.3, 5.5, 180}, new double[] {seat.m_20185_(), seat.m_20186_(), seat.m_20189_(), seat.m_146908_()}, 1e-9);
		use(state, server, new Player(server, "Other"), InteractionResult.FAIL);
		sitter.m_8127_();
		seat.m_8119_();
		assertTrue(seat.m_213877_());
	}

	@Test
	void eachFacingSeatsInsideItsShapeTurnedThatWayAndTheClientSpawnsNoSeat() {
		for (Direction facing : List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST)) {
			Level server = new Level(false);
			BlockState state = CHAIR.m_49966_().m_61124_(HorizontalBlock.FACING, facing);
			SeatEntity seat = use(state, server, new Player(server, "Sitter"), InteractionResult.SUCCESS).get(0);
			assertTrue(CHAIR.m_5940_(state, server, null, null).m_83215_().m_82393_(seat.m_20185_() - 10, seat.m_20186_() - 64, seat.m_20189_() - 5));
			assertEquals(facing.m_122435_(), seat.m_146908_());
		}
		assertTrue(use(CHAIR.m_49966_(), new Level(true), null, InteractionResult.SUCCESS).isEmpty());
	}

	@Test
	@SuppressWarnings("unchecked")
	void aNamedSeatRendersNoNameTagAndNoTexture() {
		SeatEntity seat = AllRegistries.SEAT.get().m_20615_(new Level(false));
		seat.m_6593_(Component.m_237113_("Seat"));
		EntityRenderer<SeatEntity> renderer = (EntityRenderer<SeatEntity>) EntityRenderers.PROVIDERS.get(AllRegistries.SEAT.get()).create(null);
		MultiBufferSource buffer = new MultiBufferSource();
		renderer.m_7392_(seat, 0, 0, null, buffer, 0);
		assertEquals(List.of(), buffer.nameTags);
		assertNull(renderer.m_5478_(seat));
	}
}
