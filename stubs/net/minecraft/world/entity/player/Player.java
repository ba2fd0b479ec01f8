// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	private final String name;
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

	public Player(Level level, String name) { super(null, level); this.name = name; }

	@Override
	public Component m_7755_() { return Component.m_237113_(name); }

	public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }

	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

	public boolean m_21055_(Item item) { return hands.values().stream().anyMatch(stack -> stack != null && stack.item() == item); }

	@Override
	protected void m_8097_() { }

	@Override
	protected void m_7378_(CompoundTag tag) { }

	@Override
	protected void m_7380_(CompoundTag tag) { }
}
