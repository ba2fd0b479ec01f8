/*
 * Base block with a four-way FACING state property. FACING defaults to north, and on placement it
 * is set to the placement context's horizontal direction turned around.
 */
package org.zenmerio.midi.block;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Block turned to one of the four horizontal directions; placed, it faces the placer.
 */
public class HorizontalBlock extends Block {
	public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

	public HorizontalBlock(Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * FACING has to be added to the state definition here, or neither the constructor's default
	 * state nor m_5573_ could set it.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}
}
