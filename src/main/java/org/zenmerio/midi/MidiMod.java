/*
 * Mod entry point. The constructor registers the deferred blocks, items and entity types on the
 * mod event bus and subscribes clientSetup, which gives the seat entity type its SeatRenderer once
 * client setup is posted.
 */
package org.zenmerio.midi;

import net.minecraft.client.renderer.entity.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

import org.zenmerio.midi.all.*;
import org.zenmerio.midi.renderer.*;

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
