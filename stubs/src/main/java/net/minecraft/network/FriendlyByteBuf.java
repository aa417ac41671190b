// Stand-in for Minecraft's FriendlyByteBuf: bytes written and read back in order.
package net.minecraft.network;

import java.io.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private byte[] in;
	private int read;

	public FriendlyByteBuf writeBoolean(boolean b) { out.write(b ? 1 : 0); return this; }

	public boolean readBoolean() {
		// Bytes written after the first read stay unread here, unlike the game's shared buffer
		// indexes.
		if (in == null) in = out.toByteArray();
		return in[read++] != 0;
	}
}
