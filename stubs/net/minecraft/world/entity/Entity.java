// Stand-in of Minecraft.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public abstract class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private Entity vehicle, passenger;
	private double x, y, z;
	private float yRot;
	private Component customName;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) { this.level = level; }

	public Level m_9236_() { return level; }

	public UUID m_20148_() { return uuid; }

	public double m_20185_() { return x; }

	public double m_20186_() { return y; }

	public double m_20189_() { return z; }

	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

	public float m_146908_() { return yRot; }

	public void m_146922_(float yRot) { this.yRot = yRot; }

	/** One passenger a vehicle. */
	public boolean m_20329_(Entity vehicle) {
		m_8127_();
		this.vehicle = vehicle;
		// Replaces any rider unchecked; Minecraft keeps a list and asks canAddPassenger.
		vehicle.passenger = this;
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) vehicle.passenger = null;
		vehicle = null;
	}

	public boolean m_20160_() { return passenger != null; }

	public void m_146870_() { removed = true; }

	public boolean m_213877_() { return removed; }

	/**
	 * Does nothing; Minecraft's tick runs baseTick.
	 */
	public void m_8119_() { }

	public void m_6593_(Component name) { customName = name; }

	public boolean m_8077_() { return customName != null; }

	public Component m_7755_() { return customName; }
}
