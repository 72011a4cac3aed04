package brideza;

import java.util.ArrayList;
import java.util.List;

import brideza.init.BrideZaModEntities;
import brideza.init.BrideZaModItems;
import brideza.init.BrideZaModTabs;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("historical_guns")
public class BrideZaMod {
	/**
	 * Each entry is an action and the server ticks still to wait before it runs.
	 */
	private static final List<Work> WORK_QUEUE = new ArrayList<>();

	public BrideZaMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BrideZaModItems.REGISTRY.register(bus);
		BrideZaModTabs.REGISTRY.register(bus);
		BrideZaModEntities.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Runs the action at the end of the tick-th server tick from now. Work queued by a running
	 * action counts from the tick it was queued in.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		WORK_QUEUE.add(new Work(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due actions are taken out first, so work they queue waits from the next tick on.
			List<Work> due = new ArrayList<>();
			WORK_QUEUE.removeIf(work -> --work.ticks <= 0 && due.add(work));
			due.forEach(work -> work.action.run());
		}
	}

	private static class Work {
		private final Runnable action;
		private int ticks;

		private Work(Runnable action, int ticks) {
			this.action = action;
			this.ticks = ticks;
		}
	}
}
