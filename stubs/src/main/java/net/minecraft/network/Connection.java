// Stand-in for Minecraft's Connection: remembers why it was closed.
package net.minecraft.network;

import net.minecraft.network.chat.*;

public class Connection {
	public Component disconnectReason;

	/**
	 * Only records the reason; the game's Connection also closes the channel.
	 */
	public void disconnect(Component reason) { disconnectReason = reason; }
}
