/*
 * Block whose FACING picks both a seat point handed to SeatEntity.create and one of four fixed
 * shapes. Each seat point lies inside its facing's shape: NORTH's (x+1, y+0.3, z+0.5) falls within
 * SHAPE_NORTH's 0.62 to 1.44, 0.1 to 0.6 and 0.2 to 0.75.
 */
package org.zenmerio.midi.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.joml.Vector3d;
import org.zenmerio.midi.entity.SeatEntity;

public class PianoChairBlock extends HorizontalBlock {

	/**
	 * The same extents turned for each facing: SOUTH is NORTH reflected through the block centre,
	 * so x 0.62 to 1.44 becomes 1 - 1.44 = -0.44 to 1 - 0.62 = 0.38.
	 */
	private static final VoxelShape SHAPE_NORTH = Shapes.m_83048_(0.62, 0.1, 0.2, 1.44, 0.6, 0.75);
	private static final VoxelShape SHAPE_SOUTH = Shapes.m_83048_(-0.44, 0.1, 0.25, 0.38, 0.6, 0.8);
	private static final VoxelShape SHAPE_EAST = Shapes.m_83048_(0.25, 0.1, 0.62, 0.8, 0.6, 1.44);
	private static final VoxelShape SHAPE_WEST = Shapes.m_83048_(0.2, 0.1, -0.44, 0.75, 0.6, 0.38);

	public PianoChairBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
		Vector3d seatPos = null;

		Direction direction = state.m_61143_(FACING);

		// Each seat is 0.3 up and centred on one axis, with the other axis at 0 or 1; NORTH at
		// (10, 64, 20) gives (11, 64.3, 20.5).
		if (direction.equals(Direction.NORTH))
			seatPos = new Vector3d(pos.m_123341_() + 1, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5);
		else if (direction.equals(Direction.SOUTH))
			seatPos = new Vector3d(pos.m_123341_() - 0, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5);
		else if (direction.equals(Direction.WEST))
			seatPos = new Vector3d(pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() - 0);
		else if (direction.equals(Direction.EAST))
			seatPos = new Vector3d(pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 1);

		// Reached only for a FACING of UP or DOWN.
		if (seatPos == null) return InteractionResult.FAIL;

		return SeatEntity.create(world, pos, seatPos, player, direction);
	}

	@Override
	public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
		VoxelShape shape;

		// Any FACING other than the four horizontal ones falls to default and returns null.
		switch (pState.m_61143_(FACING)) {
			case NORTH -> shape = SHAPE_NORTH;
			case SOUTH -> shape = SHAPE_SOUTH;
			case WEST -> shape = SHAPE_WEST;
			case EAST -> shape = SHAPE_EAST;
			default -> shape = null;
		}

		return shape;
	}
}
