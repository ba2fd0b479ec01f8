/*
 * Declares the mod's block, items and seat entity type as deferred registrations under
 * MidiMod.MOD_ID. register must be called with the mod event bus, as MidiMod does, before any
 * RegistryObject.get() is used.
 */
package org.zenmerio.midi.all;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

import org.zenmerio.midi.*;
import org.zenmerio.midi.block.*;
import org.zenmerio.midi.entity.*;
import org.zenmerio.midi.item.*;

public class AllRegistries {
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MidiMod.MOD_ID);
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MidiMod.MOD_ID);
	private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MidiMod.MOD_ID);

	public static final RegistryObject<Block> PIANO_CHAIR = BLOCKS.register("piano_chair",
			() -> new PianoChairBlock(BlockBehaviour.Properties.m_284310_().m_60978_(1.0f).m_60955_()));
	/**
	 * This supplier calls PIANO_CHAIR.get(), so it relies on Forge registering blocks before
	 * items.
	 */
	public static final RegistryObject<Item> PIANO_CHAIR_ITEM = ITEMS.register("piano_chair",
			() -> new BlockItem(PIANO_CHAIR.get(), new Item.Properties()));
	public static final RegistryObject<Item> TIMPANI_MALLET = ITEMS.register("timpani_mallet",
			() -> new TimpaniMalletItem(new Item.Properties()));
	public static final RegistryObject<Item> BATON = ITEMS.register("baton", () -> new BatonItem(new Item.Properties()));
	/**
	 * Built with SeatEntity::new as its factory, in the MISC category, under the id "seat".
	 */
	public static final RegistryObject<EntityType<SeatEntity>> SEAT = ENTITY_TYPES.register("seat",
			() -> EntityType.Builder.m_20704_(SeatEntity::new, MobCategory.MISC).m_20699_(0.001f, 0.001f).m_20712_("seat"));

	/**
	 * Each DeferredRegister attaches its own listener to the bus. Leaving one out here would leave
	 * its RegistryObjects unresolved.
	 */
	public static void register(IEventBus bus) {
		BLOCKS.register(bus);
		ITEMS.register(bus);
		ENTITY_TYPES.register(bus);
	}
}
