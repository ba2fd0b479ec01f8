package org.zenmerio.midi.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.joml.Vector3d;
import org.zenmerio.midi.all.AllRegistries;

/**
 * Invisible entity a player rides while sitting on a chair; it discards itself once empty.
 */
public class SeatEntity extends Entity {

	public SeatEntity(EntityType<? extends SeatEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Seats the player at the seat point, turned to the chair's facing. A seat already ridden at
	 * that point gives FAIL; the client side only answers SUCCESS.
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

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}
}
