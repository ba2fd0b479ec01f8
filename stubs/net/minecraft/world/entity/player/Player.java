// Stand-in of Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends Entity {
	private final String name;
	private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

	public Player(Level level, String name) { super(null, level); this.name = name; }

	@Override
	public Component m_7755_() { return Component.m_237113_(name); }

	/**
	 * Null for an empty hand, where Minecraft gives ItemStack.EMPTY.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return hands.get(hand); }

	public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

	public boolean m_21055_(Item item) { return hands.values().stream().anyMatch(stack -> stack != null && stack.item() == item); }
}
