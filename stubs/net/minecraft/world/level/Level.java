// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
	public final boolean f_46443_;
	private final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = Collections.synchronizedList(new ArrayList<>());

	public Level(boolean clientSide) { f_46443_ = clientSide; }

	public boolean m_7967_(Entity entity) { return entities.add(entity); }

	public List<Entity> m_45933_(Entity except, AABB box) {
		// Tests only each entity's position; Minecraft intersects its bounding box.
		return entities.stream().filter(e -> e != except && !e.m_213877_() && box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_())).toList();
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_45933_(null, box).stream().filter(type::isInstance).map(type::cast).toList();
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(sound.location(), x, y, z, volume, pitch));
	}

	public record Sound(ResourceLocation id, double x, double y, double z, float volume, float pitch) { }
}
