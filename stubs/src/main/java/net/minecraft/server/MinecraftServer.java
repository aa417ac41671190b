// Stand-in for Minecraft's server: one level, its players, commands and the tick loop.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.tick.*;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final Commands commands = new Commands();
	private int tickCount;

	public MinecraftServer(RegistryAccess registryAccess) {
		overworld = new ServerLevel(this, registryAccess);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerLevel overworld() { return overworld; }
	public Iterable<ServerLevel> getAllLevels() { return List.of(overworld); }
	public int getTickCount() { return tickCount; }
	public Commands getCommands() { return commands; }

	/**
	 * The game's server has no addPlayer.
	 */
	public ServerPlayer addPlayer() {
		ServerPlayer player = new ServerPlayer(overworld);
		overworld.addFreshEntity(player);
		return player;
	}

	public CommandSourceStack createCommandSourceStack(Consumer<Component> output) {
		return new CommandSourceStack(overworld, Vec3.ZERO, output);
	}

	public void tickServer() {
		tickCount++;
		overworld.tick();
		// Only Post is posted here; NeoForge also posts ServerTickEvent.Pre before the levels
		// tick.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
}
