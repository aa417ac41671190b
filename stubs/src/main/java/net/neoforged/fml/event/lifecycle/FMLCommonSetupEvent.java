// Stand-in for FML's FMLCommonSetupEvent: work queued here runs on the main thread after the event.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Completes at once, before the work runs, unlike FML.
		return CompletableFuture.completedFuture(null);
	}

	public void runQueuedWork() { work.forEach(Runnable::run); }
}
