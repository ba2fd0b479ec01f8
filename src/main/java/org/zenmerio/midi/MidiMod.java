package org.zenmerio.midi;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.zenmerio.midi.all.AllRegistries;
import org.zenmerio.midi.renderer.SeatRenderer;

@Mod(MidiMod.MOD_ID)
public class MidiMod {
	public static final String MOD_ID = "ywzj_midi";

	public MidiMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AllRegistries.register(bus);
		bus.addListener(this::clientSetup);
	}

	private void clientSetup(FMLClientSetupEvent event) {
		EntityRenderers.m_174036_(AllRegistries.SEAT.get(), SeatRenderer::new);
	}
}
