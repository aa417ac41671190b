// Stand-in for Minecraft's ServerLevel: the server's level, ticked by the server.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.tick.*;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, RegistryAccess registryAccess) {
		super(registryAccess, false);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }

	@Override
	public List<ServerPlayer> players() {
		return entities.stream().filter(e -> e instanceof ServerPlayer && !e.isRemoved()).map(e -> (ServerPlayer) e).toList();
	}

	public Entity getEntity(UUID id) {
		return entities.stream().filter(e -> e.getUUID().equals(id) && !e.isRemoved()).findFirst().orElse(null);
	}

	/**
	 * Returns count here, where the game returns how many players were sent the particles.
	 */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, x, y, z, count));
		return count;
	}

	public void tick() {
		gameTime++;
		for (Entity e : new ArrayList<>(entities))
			if (!e.isRemoved() && !(e instanceof Player)) {
				e.tick();
				// Only the Post events are posted here; NeoForge also posts the Pre events before
				// each tick.
				NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(e));
			}
		for (ServerPlayer p : players()) {
			p.tick();
			NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(p));
		}
		entities.removeIf(Entity::isRemoved);
	}
}
