// The stand-in host's launcher: loads the built mod as the game would, starts a server with one
// level and one player, and runs the commands typed on standard input like a server console.
package standin;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import net.minecraft.server.*;
import net.neoforged.api.distmarker.*;

public class Launcher {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		if (args.length > 0)
			loader = new URLClassLoader(new URL[] {Path.of(args[0]).toUri().toURL()}, loader);
		Host host = Host.boot(loader, Dist.DEDICATED_SERVER);
		MinecraftServer server = host.startServer();
		System.out.println("Loaded " + host.modId + ": " + host.registered());
		System.out.println("Server started with one level and one player. Type a command, or stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
			if (line.isBlank()) continue;
			server.getCommands().performPrefixedCommand(server.createCommandSourceStack(c -> System.out.println(c.getString())), line.trim());
			// The server advances one tick per command instead of ticking on its own twenty times
			// a second like the game's server.
			server.tickServer();
		}
	}
}
