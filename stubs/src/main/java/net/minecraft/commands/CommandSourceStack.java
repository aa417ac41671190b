// Stand-in for Minecraft's CommandSourceStack: where a command runs and where its answers go.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.phys.*;

public class CommandSourceStack {
	private final ServerLevel level;
	private final Vec3 position;
	private final Consumer<Component> output;

	public CommandSourceStack(ServerLevel level, Vec3 position, Consumer<Component> output) {
		this.level = level;
		this.position = position;
		this.output = output;
	}

	public ServerLevel getLevel() { return level; }
	public Vec3 getPosition() { return position; }
	/**
	 * broadcastToOps is ignored; Minecraft's also relays such feedback to operators.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) { output.accept(message.get()); }
	public void sendFailure(Component message) { output.accept(message); }
}
