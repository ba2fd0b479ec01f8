package org.zenmerio.midi.entity;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

import org.joml.*;
import org.zenmerio.midi.all.*;

/**
 * What a player sitting on a chair rides; discarded once empty.
 */
public class SeatEntity extends Entity {

	public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Seats the player at seatPos facing the chair's way; FAIL where a seat there is ridden.
	 */
	public static InteractionResult create(Level level, BlockPos pos, Vector3d seatPos, Player player, Direction direction) {
		if (level.f_46443_) return InteractionResult.SUCCESS;

		AABB box = new AABB(seatPos.x, seatPos.y, seatPos.z, seatPos.x, seatPos.y, seatPos.z).m_82400_(0.5);
		if (level.m_45976_(SeatEntity.class, box).stream().anyMatch(Entity::m_20160_)) return InteractionResult.FAIL;

		SeatEntity seat = AllRegistries.SEAT.get().m_20615_(level);
		seat.m_6034_(seatPos.x, seatPos.y, seatPos.z);
		seat.m_146922_(direction.m_122435_());
		level.m_7967_(seat);
		player.m_20329_(seat);
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (!this.m_20160_()) this.m_146870_();
	}
}
